package com.brinobex.music.ui.components;

import app.animation.lq0;
import app.animation.mq0;
import app.animation.qy;

public final class ComposableSingletons$SleepTimerDialogKt {
    public static final ComposableSingletons$SleepTimerDialogKt INSTANCE = new ComposableSingletons$SleepTimerDialogKt();
    /**
     * lambda_1 is the three-argument button content and lambda_2 the two-argument title; the field
     * types must match each body's arity.
     */
    public static mq0 lambda_1 = new qy(1139023038, ComposableSingletons$SleepTimerDialogKt$1.INSTANCE, false);
    public static lq0 lambda_2 = new qy(-392449769, ComposableSingletons$SleepTimerDialogKt$2.INSTANCE, false);

    /**
     * Returns the close-button content wrapper.
     */
    public final mq0 getLambda_1$app_release() {
        return lambda_1;
    }

    /**
     * Returns the dialog title wrapper.
     */
    public final lq0 getLambda_2$app_release() {
        return lambda_2;
    }
}
