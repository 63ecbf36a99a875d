/*
 * Keeps the import playlist screen's composable lambdas as static ComposableLambdaImpl instances,
 * each built once at class load around a stateless singleton body with a fixed key, and hands them
 * out through getters.
 */
package com.brinobex.music.ui.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$ImportPlaylistScreenKt {
    public static final ComposableSingletons$ImportPlaylistScreenKt INSTANCE = new ComposableSingletons$ImportPlaylistScreenKt();

    public static Function2 lambda_1 = new ComposableLambdaImpl(-143368894, false, ComposableSingletons$ImportPlaylistScreenKt$1.INSTANCE);

    /**
     * Wraps the FAQ column body, so every caller shares this one lambda instance across
     * recompositions.
     */
    public static Function3 lambda_2 = new ComposableLambdaImpl(1694990723, false, ComposableSingletons$ImportPlaylistScreenKt$2.INSTANCE);

    public final Function2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function3 getLambda_2$app_release() {
        return lambda_2;
    }
}
