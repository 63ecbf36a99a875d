/*
 * Row content for a full-scan action: a scan icon built with d.n and 18 and no content
 * description, then a.e applied to d.q with 8, then the text 全量扫描 (full scan).
 */
package com.brinobex.music.ui.screens;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.a;
import androidx.compose.foundation.layout.d;

import animation.ComposeUtils;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import animation.IconKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Lambda;
import app.animation.ModifierCompanion;
import androidx.compose.foundation.layout.RowScope;
import animation.TextKt;
import kotlin.Unit;

final class ComposableSingletons$LocalMusicScreenKt$10 extends Lambda implements Function3 {
    public static final ComposableSingletons$LocalMusicScreenKt$10 INSTANCE = new ComposableSingletons$LocalMusicScreenKt$10();

    public ComposableSingletons$LocalMusicScreenKt$10() {
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope rowScope, Composer composer, int i) {
        // Skip when nothing changed
        if ((i & 81) == 16) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        ImageVector scan = ComposeUtils.getScan();
        Modifier.Companion companion = ModifierCompanion.INSTANCE;
        // With a null description, the readable label for this row comes only from the Text
        // emitted after the icon.
        IconKt.Icon(scan, null, d.n(companion, 18), 0L, composer, 432, 8);
        a.e(d.q(companion, 8), composer);
        // Only the label string is set explicitly; style, color and modifier arguments are left as
        // null or zero.
        TextKt.Text("全量扫描", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
