/*
 * Holds the block above as a static wrapper, built once at class load, so every caller gets the
 * same instance through the getter.
 */
package com.brinobex.music.ui.components;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons$AddToPlaylistSheetKt {
    public static final ComposableSingletons$AddToPlaylistSheetKt INSTANCE = new ComposableSingletons$AddToPlaylistSheetKt();
    /**
     * 863295983 is the wrapper's group key, and false leaves the wrapper untracked.
     */
    public static Function3 lambda_1 = new ComposableLambdaImpl(863295983, false, ComposableSingletons$AddToPlaylistSheetKt$1.INSTANCE);

    public final Function3 getLambda_1$app_release() {
        return lambda_1;
    }
}
