/*
 * Holds the single shared ComposableLambdaImpl for the search body in $1. It is created once and
 * handed out by its getter.
 */
package com.brinobex.music.ui.screens;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons$SearchScreenKt {
    public static final ComposableSingletons$SearchScreenKt INSTANCE = new ComposableSingletons$SearchScreenKt();
    public static Function3 lambda_1 = new ComposableLambdaImpl(-1162658653, false, ComposableSingletons$SearchScreenKt$1.INSTANCE);

    public final Function3 getLambda_1$app_release() {
        return lambda_1;
    }
}
