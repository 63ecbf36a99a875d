/*
 * Holds the local music screen's composable lambdas as static ComposableLambdaImpl instances, each
 * created once at class load around a singleton body with its own fixed key. Two-argument lambdas
 * draw a standalone icon or text; the two three-argument lambdas fill a row with an icon and a
 * label. Field numbers do not follow body numbers: lambda_1 wraps $1, lambda_2 through lambda_9
 * wrap $3 through $10, and lambda_10 wraps $2.
 */
package com.brinobex.music.ui.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$LocalMusicScreenKt {
    public static final ComposableSingletons$LocalMusicScreenKt INSTANCE = new ComposableSingletons$LocalMusicScreenKt();

    /**
     * Close icon for leaving selection.
     */
    public static Function2 lambda_1 = new ComposableLambdaImpl(1233920780, false, ComposableSingletons$LocalMusicScreenKt$1.INSTANCE);

    public static Function2 lambda_2 = new ComposableLambdaImpl(-718104861, false, ComposableSingletons$LocalMusicScreenKt$3.INSTANCE);

    /**
     * Checklist icon whose vector is cached on first use.
     */
    public static Function2 lambda_3 = new ComposableLambdaImpl(-1950725205, false, ComposableSingletons$LocalMusicScreenKt$4.INSTANCE);

    public static Function2 lambda_4 = new ComposableLambdaImpl(168325770, false, ComposableSingletons$LocalMusicScreenKt$5.INSTANCE);

    public static Function2 lambda_5 = new ComposableLambdaImpl(-2007590551, false, ComposableSingletons$LocalMusicScreenKt$6.INSTANCE);

    public static Function2 lambda_6 = new ComposableLambdaImpl(1938431607, false, ComposableSingletons$LocalMusicScreenKt$7.INSTANCE);

    public static Function2 lambda_7 = new ComposableLambdaImpl(1922143089, false, ComposableSingletons$LocalMusicScreenKt$8.INSTANCE);

    /**
     * Remove icon drawn at reduced alpha.
     */
    public static Function2 lambda_8 = new ComposableLambdaImpl(-1536545922, false, ComposableSingletons$LocalMusicScreenKt$9.INSTANCE);

    /**
     * Row with the scan icon and the full-scan label.
     */
    public static Function3 lambda_9 = new ComposableLambdaImpl(864525333, false, ComposableSingletons$LocalMusicScreenKt$10.INSTANCE);

    /**
     * Row with the folder icon and the import-folder label; it is the last field even though its
     * body is $2.
     */
    public static Function3 lambda_10 = new ComposableLambdaImpl(293973143, false, ComposableSingletons$LocalMusicScreenKt$2.INSTANCE);

    /**
     * Getters return the current static value; the fields are public and not final, so any
     * reassignment is what these return.
     */
    public final Function2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function3 getLambda_10$app_release() {
        return lambda_10;
    }

    public final Function2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final Function2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final Function2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final Function2 getLambda_5$app_release() {
        return lambda_5;
    }

    public final Function2 getLambda_6$app_release() {
        return lambda_6;
    }

    public final Function2 getLambda_7$app_release() {
        return lambda_7;
    }

    public final Function2 getLambda_8$app_release() {
        return lambda_8;
    }

    public final Function3 getLambda_9$app_release() {
        return lambda_9;
    }
}
