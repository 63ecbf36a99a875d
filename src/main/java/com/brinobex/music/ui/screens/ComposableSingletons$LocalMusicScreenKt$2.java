/*
 * Row content for the import-folder action: an open-folder icon built with d.n and 18 and no
 * content description, then a.e applied to d.q with 8, then the text 导入文件夹 (import folder).
 */
package com.brinobex.music.ui.screens;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.a;
import androidx.compose.foundation.layout.d;

import androidx.compose.runtime.Composer;
import animation.FolderIcons;
import kotlin.jvm.functions.Function3;
import animation.IconKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Lambda;
import app.animation.ModifierCompanion;
import androidx.compose.foundation.layout.RowScope;
import animation.TextKt;
import kotlin.Unit;

final class ComposableSingletons$LocalMusicScreenKt$2 extends Lambda implements Function3 {
    public static final ComposableSingletons$LocalMusicScreenKt$2 INSTANCE = new ComposableSingletons$LocalMusicScreenKt$2();

    public ComposableSingletons$LocalMusicScreenKt$2() {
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
        // The same vector appears alone in the $6 body, where the label is the icon's description;
        // here the Text after it carries the label instead.
        ImageVector folderOpen = FolderIcons.getFolderOpen();
        Modifier.Companion companion = ModifierCompanion.INSTANCE;
        IconKt.Icon(folderOpen, null, d.n(companion, 18), 0L, composer, 432, 8);
        a.e(d.q(companion, 8), composer);
        // This label is a separate string from the one passed as description in $6, so editing one
        // leaves the other unchanged.
        TextKt.Text("导入文件夹", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
