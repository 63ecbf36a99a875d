package com.brinobex.music.ui.screens;

import animation.Colors;
import animation.CommonUtils;
import app.animation.Composer;
import app.animation.ComposerImpl;
import app.animation.Function2;
import animation.IconKt;
import animation.ImageVector;
import app.animation.Lambda;
import animation.LocalsKt;
import app.animation.Unit;

/**
 * Close icon labelled for leaving selection mode. It is tinted with the current content color read
 * from the composition local.
 */
final class ComposableSingletons$LocalMusicScreenKt$1 extends Lambda implements Function2 {
    public static final ComposableSingletons$LocalMusicScreenKt$1 INSTANCE = new ComposableSingletons$LocalMusicScreenKt$1();

    public ComposableSingletons$LocalMusicScreenKt$1() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Bits 0b1011 of the changed flags equal 2 only when the composer reports no change. In that
     * case, if the composer is also skipping, the whole group is skipped.
     */
    public final void invoke(Composer composer, int i) {
        // Skip when nothing changed
        if ((i & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        ImageVector close = CommonUtils.getClose();
        IconKt.Icon(close, "退出选择", null, ((Colors) ((ComposerImpl) composer).consume(LocalsKt.LocalContentColor)).contentColor, composer, 48, 4);
    }
}
