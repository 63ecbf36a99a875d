/*
 * Holds one shared ComposableLambdaImpl, built once with a fixed int key around the stateless
 * ColumnScope body, in a public non-final static field that the getter returns as is.
 */
package com.brinobex.music.ui.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$ExternalPlaylistDetailScreenKt {

    public static final ComposableSingletons$ExternalPlaylistDetailScreenKt INSTANCE = new ComposableSingletons$ExternalPlaylistDetailScreenKt();

    public static Function3 lambda_1 = new ComposableLambdaImpl(-1497327216, false, ComposableSingletons$ExternalPlaylistDetailScreenKt$1.INSTANCE);

    public final Function3 getLambda_1$app_release() {
        return lambda_1;
    }
}
