package com.brinobex.music.ui.components;

import app.animation.lq0;
import app.animation.qy;

public final class ComposableSingletons$MiniPlayerKt {
    public static final ComposableSingletons$MiniPlayerKt INSTANCE = new ComposableSingletons$MiniPlayerKt();
    /**
     * Each field pairs a distinct integer key with one lambda body; swapping keys between them
     * mixes up the two buttons.
     */
    public static lq0 lambda_1 = new qy(1626489470, ComposableSingletons$MiniPlayerKt$1.INSTANCE, false);
    public static lq0 lambda_2 = new qy(-367912778, ComposableSingletons$MiniPlayerKt$2.INSTANCE, false);

    /**
     * Returns the shared previous-track wrapper.
     */
    public final lq0 getLambda_1$app_release() {
        return lambda_1;
    }

    /**
     * Returns the shared next-track wrapper.
     */
    public final lq0 getLambda_2$app_release() {
        return lambda_2;
    }
}
