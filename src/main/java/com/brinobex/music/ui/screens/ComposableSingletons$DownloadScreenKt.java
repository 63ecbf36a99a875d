/*
 * Holds seven shared ComposableLambdaImpl wrappers, each built once around the stateless singleton
 * body of the matching numbered class with its own fixed int key. Fields 1, 4, 6 and 7 are
 * Function3 bodies taking a scope, a composer and a flag word; fields 2, 3 and 5 are Function2
 * bodies taking only the composer and the flag word. Each getter returns the current static field,
 * so reassigning a field changes what later callers receive.
 */
package com.brinobex.music.ui.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$DownloadScreenKt {

    public static final ComposableSingletons$DownloadScreenKt INSTANCE = new ComposableSingletons$DownloadScreenKt();

    public static Function3 lambda_1 = new ComposableLambdaImpl(-309107734, false, ComposableSingletons$DownloadScreenKt$1.INSTANCE);

    public static Function2 lambda_2 = new ComposableLambdaImpl(658617839, false, ComposableSingletons$DownloadScreenKt$2.INSTANCE);

    public static Function2 lambda_3 = new ComposableLambdaImpl(407034880, false, ComposableSingletons$DownloadScreenKt$3.INSTANCE);

    public static Function3 lambda_4 = new ComposableLambdaImpl(113507530, false, ComposableSingletons$DownloadScreenKt$4.INSTANCE);

    public static Function2 lambda_5 = new ComposableLambdaImpl(1627614885, false, ComposableSingletons$DownloadScreenKt$5.INSTANCE);

    /**
     * lambda_6 and lambda_7 wrap bodies that differ only in the value, 8 versus 80, passed to d.h.
     */
    public static Function3 lambda_6 = new ComposableLambdaImpl(-948894562, false, ComposableSingletons$DownloadScreenKt$6.INSTANCE);

    public static Function3 lambda_7 = new ComposableLambdaImpl(-1993240720, false, ComposableSingletons$DownloadScreenKt$7.INSTANCE);

    public final Function3 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final Function2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final Function3 getLambda_4$app_release() {
        return lambda_4;
    }

    public final Function2 getLambda_5$app_release() {
        return lambda_5;
    }

    public final Function3 getLambda_6$app_release() {
        return lambda_6;
    }

    public final Function3 getLambda_7$app_release() {
        return lambda_7;
    }
}
