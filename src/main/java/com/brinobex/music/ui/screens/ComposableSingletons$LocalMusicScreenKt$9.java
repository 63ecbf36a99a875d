/*
 * Draws a remove icon built with d.n and 20, with content description 从列表移除 (remove from list),
 * tinted with the current content color at reduced alpha.
 */
package com.brinobex.music.ui.screens;

import androidx.compose.foundation.layout.d;

import app.animation.Color2;
import animation.Colors;
import androidx.compose.runtime.Composer;
import animation.DeleteIcons;
import kotlin.jvm.functions.Function2;
import animation.IconKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Lambda;
import animation.LocalsKt;
import app.animation.ModifierCompanion;
import kotlin.Unit;

final class ComposableSingletons$LocalMusicScreenKt$9 extends Lambda implements Function2 {
    public static final ComposableSingletons$LocalMusicScreenKt$9 INSTANCE = new ComposableSingletons$LocalMusicScreenKt$9();

    public ComposableSingletons$LocalMusicScreenKt$9() {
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
        // The content color is resolved first and then passed to Color2.copy with 0.5, so the tint
        // follows whatever color the parent provides.
        ImageVector remove = DeleteIcons.getRemove();
        // Content color at half opacity
        long tint = Color2.copy(Colors.contentColor(((Composer) composer).consume(LocalsKt.LocalContentColor)), 0.5f);
        // Unlike the close icon in $8, which passes 0L, this call hands Icon the computed tint
        // explicitly.
        IconKt.Icon(remove, "从列表移除", d.n(ModifierCompanion.INSTANCE, 20), tint, composer, 432, 0);
    }
}
