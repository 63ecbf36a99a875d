package com.brinobex.music.ui.screens;

import app.animation.lq0;
import app.animation.qy;

/**
 * Holds two lq0 wrappers built once at class load, one for each of the $1 and $2 lambdas.
 */
public final class ComposableSingletons$QishuiPlayerScreenKt {
    public static final ComposableSingletons$QishuiPlayerScreenKt INSTANCE = new ComposableSingletons$QishuiPlayerScreenKt();
    /**
     * Keys 2010016816 and -1507231065 are distinct, so the two wrappers never share an identity.
     */
    public static lq0 lambda_1 = new qy(2010016816, ComposableSingletons$QishuiPlayerScreenKt$1.INSTANCE, false);
    public static lq0 lambda_2 = new qy(-1507231065, ComposableSingletons$QishuiPlayerScreenKt$2.INSTANCE, false);

    public final lq0 getLambda_1$app_release() {
        return lambda_1;
    }

    public final lq0 getLambda_2$app_release() {
        return lambda_2;
    }
}
