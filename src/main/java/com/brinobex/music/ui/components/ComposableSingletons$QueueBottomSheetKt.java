/*
 * Holds the sheet block above as a static wrapper, created once at class load and shared through
 * its getter.
 */
package com.brinobex.music.ui.components;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons$QueueBottomSheetKt {
    public static final ComposableSingletons$QueueBottomSheetKt INSTANCE = new ComposableSingletons$QueueBottomSheetKt();
    /**
     * -1463773142 is the group key for this wrapper, and false leaves it untracked.
     */
    public static Function3 lambda_1 = new ComposableLambdaImpl(-1463773142, false, ComposableSingletons$QueueBottomSheetKt$1.INSTANCE);

    public final Function3 getLambda_1$app_release() {
        return lambda_1;
    }
}
