package com.brinobex.music.ui.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function3;

/**
 * Holds the one shared lambda for the discover screen. It is built once at class load.
 */
public final class ComposableSingletons$DiscoverScreenKt {

    public static final ComposableSingletons$DiscoverScreenKt INSTANCE = new ComposableSingletons$DiscoverScreenKt();

    /**
     * The key is fixed and is passed with false as the second argument.
     */
    public static Function3 lambda_1 = new ComposableLambdaImpl(747910616, false, ComposableSingletons$DiscoverScreenKt$1.INSTANCE);

    public final Function3 getLambda_1$app_release() {
        return lambda_1;
    }
}
