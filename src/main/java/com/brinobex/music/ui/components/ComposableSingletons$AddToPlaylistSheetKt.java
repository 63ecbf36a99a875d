package com.brinobex.music.ui.components;

import app.animation.mq0;
import app.animation.qy;

public final class ComposableSingletons$AddToPlaylistSheetKt {
    public static final ComposableSingletons$AddToPlaylistSheetKt INSTANCE = new ComposableSingletons$AddToPlaylistSheetKt();
    /**
     * Built once at class load and read through the getter; the integer key and the INSTANCE body
     * must stay paired.
     */
    public static mq0 lambda_1 = new qy(863295983, ComposableSingletons$AddToPlaylistSheetKt$1.INSTANCE, false);

    /**
     * Returns the shared field, so callers always receive the same wrapper unless the field is
     * reassigned.
     */
    public final mq0 getLambda_1$app_release() {
        return lambda_1;
    }
}
