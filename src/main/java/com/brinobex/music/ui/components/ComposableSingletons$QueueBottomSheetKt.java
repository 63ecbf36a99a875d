package com.brinobex.music.ui.components;

import app.animation.mq0;
import app.animation.qy;

public final class ComposableSingletons$QueueBottomSheetKt {
    public static final ComposableSingletons$QueueBottomSheetKt INSTANCE = new ComposableSingletons$QueueBottomSheetKt();
    /**
     * Built once at class load; the key must stay unique among these wrappers.
     */
    public static mq0 lambda_1 = new qy(-1463773142, ComposableSingletons$QueueBottomSheetKt$1.INSTANCE, false);

    /**
     * Returns the shared wrapper held in lambda_1.
     */
    public final mq0 getLambda_1$app_release() {
        return lambda_1;
    }
}
