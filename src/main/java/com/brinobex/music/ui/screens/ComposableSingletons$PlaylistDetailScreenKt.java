/*
 * Holds the single shared ComposableLambdaImpl for the playlist detail body in $1. It is built
 * once at class initialization and read through a getter.
 */
package com.brinobex.music.ui.screens;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons$PlaylistDetailScreenKt {
    public static final ComposableSingletons$PlaylistDetailScreenKt INSTANCE = new ComposableSingletons$PlaylistDetailScreenKt();
    /**
     * Compose's ComposableLambdaImpl takes a key, a tracked flag (false here) and the body to
     * call.
     */
    public static Function3 lambda_1 = new ComposableLambdaImpl(937652714, false, ComposableSingletons$PlaylistDetailScreenKt$1.INSTANCE);

    public final Function3 getLambda_1$app_release() {
        return lambda_1;
    }
}
