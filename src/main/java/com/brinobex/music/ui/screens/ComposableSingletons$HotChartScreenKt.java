package com.brinobex.music.ui.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function3;

/**
 * Holds the one lambda for the hot chart screen. It is built once at class load.
 */
public final class ComposableSingletons$HotChartScreenKt {

    public static final ComposableSingletons$HotChartScreenKt INSTANCE = new ComposableSingletons$HotChartScreenKt();

    /**
     * The key is fixed, and false is passed as the second argument.
     */
    public static Function3 lambda_1 = new ComposableLambdaImpl(-1357098979, false, ComposableSingletons$HotChartScreenKt$1.INSTANCE);

    public final Function3 getLambda_1$app_release() {
        return lambda_1;
    }
}
