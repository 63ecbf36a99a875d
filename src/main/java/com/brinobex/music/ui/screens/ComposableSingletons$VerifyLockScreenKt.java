package com.brinobex.music.ui.screens;

import app.animation.mq0;
import app.animation.qy;

/**
 * One static wrapper built at class load and returned unchanged by its getter.
 */
public final class ComposableSingletons$VerifyLockScreenKt {
    public static final ComposableSingletons$VerifyLockScreenKt INSTANCE = new ComposableSingletons$VerifyLockScreenKt();
    /**
     * The key 1437356236 is unique among the keys shown.
     */
    public static mq0 lambda_1 = new qy(1437356236, ComposableSingletons$VerifyLockScreenKt$1.INSTANCE, false);

    public final mq0 getLambda_1$app_release() {
        return lambda_1;
    }
}
