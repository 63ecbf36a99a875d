/*
 * Keeps the two SleepTimerDialog blocks above as static wrappers: a three-argument one with a
 * RowScope receiver and a two-argument one. Each is built once with its own key and returned by a
 * getter.
 */
package com.brinobex.music.ui.components;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons$SleepTimerDialogKt {
    public static final ComposableSingletons$SleepTimerDialogKt INSTANCE = new ComposableSingletons$SleepTimerDialogKt();
    /**
     * The keys 1139023038 and -392449769 keep the two groups distinct, and false leaves both
     * wrappers untracked.
     */
    public static Function3 lambda_1 = new ComposableLambdaImpl(1139023038, false, ComposableSingletons$SleepTimerDialogKt$1.INSTANCE);
    public static Function2 lambda_2 = new ComposableLambdaImpl(-392449769, false, ComposableSingletons$SleepTimerDialogKt$2.INSTANCE);

    public final Function3 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function2 getLambda_2$app_release() {
        return lambda_2;
    }
}
