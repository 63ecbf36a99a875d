package com.brinobex.music.ui.screens;

import app.animation.mq0;
import app.animation.qy;

/**
 * Single static wrapper built once. The getter always returns that same field.
 */
public final class ComposableSingletons$SearchScreenKt {
    public static final ComposableSingletons$SearchScreenKt INSTANCE = new ComposableSingletons$SearchScreenKt();
    /**
     * The key -1162658653 is fixed, so this wrapper keeps a stable identity.
     */
    public static mq0 lambda_1 = new qy(-1162658653, ComposableSingletons$SearchScreenKt$1.INSTANCE, false);

    public final mq0 getLambda_1$app_release() {
        return lambda_1;
    }
}
