package com.brinobex.music.ui.screens;

import app.animation.mq0;
import app.animation.qy;

public final class ComposableSingletons$PlaylistDetailScreenKt {
    public static final ComposableSingletons$PlaylistDetailScreenKt INSTANCE = new ComposableSingletons$PlaylistDetailScreenKt();
    /**
     * Sole entry for this screen. The key 937652714 stays fixed so that this wrapper keeps one
     * identity.
     */
    public static mq0 lambda_1 = new qy(937652714, ComposableSingletons$PlaylistDetailScreenKt$1.INSTANCE, false);

    public final mq0 getLambda_1$app_release() {
        return lambda_1;
    }
}
