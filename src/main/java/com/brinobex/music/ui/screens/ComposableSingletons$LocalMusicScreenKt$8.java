/*
 * Draws a close icon built with d.n and 18, with content description 清除 (clear), passing 0L for
 * the tint instead of reading LocalContentColor.
 */
package com.brinobex.music.ui.screens;

import androidx.compose.foundation.layout.d;

import animation.CommonUtils;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import animation.IconKt;
import kotlin.jvm.internal.Lambda;
import app.animation.ModifierCompanion;
import kotlin.Unit;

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

    public final void invoke(Composer composer, int i) {
        // Skip when nothing changed
        if ((i & 11) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // Same close vector as the $1 body, but sized here and with no composition-local read, so
        // this call supplies no content color.
        IconKt.Icon(CommonUtils.getClose(), "清除", d.n(ModifierCompanion.INSTANCE, 18), 0L, composer, 432, 8);
    }
}
