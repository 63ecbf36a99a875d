/*
 * Holds the single shared ComposableLambdaImpl for the verify-lock body in $1. It is built once at
 * class initialization and read back through its getter.
 */
package com.brinobex.music.ui.screens;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons$VerifyLockScreenKt {
    public static final ComposableSingletons$VerifyLockScreenKt INSTANCE = new ComposableSingletons$VerifyLockScreenKt();
    public static Function3 lambda_1 = new ComposableLambdaImpl(1437356236, false, ComposableSingletons$VerifyLockScreenKt$1.INSTANCE);

    public final Function3 getLambda_1$app_release() {
        return lambda_1;
    }
}
