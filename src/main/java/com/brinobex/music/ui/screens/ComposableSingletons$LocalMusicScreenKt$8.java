package com.brinobex.music.ui.screens;

import androidx.compose.foundation.layout.d;

import animation.CommonUtils;
import app.animation.Composer;
import app.animation.ComposerImpl;
import app.animation.Function2;
import animation.IconKt;
import app.animation.Lambda;
import app.animation.ModifierCompanion;
import app.animation.Unit;

/**
 * Small 18-unit close icon used to clear input. It passes tint 0, so the icon's default tint is
 * used.
 */
final class ComposableSingletons$LocalMusicScreenKt$8 extends Lambda implements Function2 {
    public static final ComposableSingletons$LocalMusicScreenKt$8 INSTANCE = new ComposableSingletons$LocalMusicScreenKt$8();

    public ComposableSingletons$LocalMusicScreenKt$8() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Skips only when no change is flagged and the composer is skipping.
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
        IconKt.Icon(CommonUtils.getClose(), "清除", d.n(ModifierCompanion.INSTANCE, 18), 0L, composer, 432, 8);
    }
}
