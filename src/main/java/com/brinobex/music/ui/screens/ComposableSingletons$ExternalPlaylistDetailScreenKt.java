package com.brinobex.music.ui.screens;

import app.animation.ComposableLambdaImpl;
import app.animation.Function3;

/**
 * Holds the single shared lambda for the external playlist detail screen. It is created once at
 * class load.
 */
public final class ComposableSingletons$ExternalPlaylistDetailScreenKt {

    public static final ComposableSingletons$ExternalPlaylistDetailScreenKt INSTANCE = new ComposableSingletons$ExternalPlaylistDetailScreenKt();

    /**
     * The key is fixed and distinct from the keys in the other singleton holders.
     */
    public static Function3 lambda_1 = new ComposableLambdaImpl(-1497327216, ComposableSingletons$ExternalPlaylistDetailScreenKt$1.INSTANCE, false);

    public final Function3 getLambda_1$app_release() {
        return lambda_1;
    }
}
