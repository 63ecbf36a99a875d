/*
 * Draws the close icon with content description 退出选择 (exit selection), tinted with the content
 * color currently provided through LocalContentColor.
 */
package com.brinobex.music.ui.screens;

import animation.Colors;
import animation.CommonUtils;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import animation.IconKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Lambda;
import animation.LocalsKt;
import kotlin.Unit;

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

    public final void invoke(Composer composer, int i) {
        // Skip when nothing changed
        if ((i & 11) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        ImageVector close = CommonUtils.getClose();
        // The tint is read from the composition local on each run, so a parent that provides
        // another content color recolors this icon; no modifier is passed.
        IconKt.Icon(close, "退出选择", null, Colors.contentColor(((Composer) composer).consume(LocalsKt.LocalContentColor)), composer, 48, 4);
    }
}
