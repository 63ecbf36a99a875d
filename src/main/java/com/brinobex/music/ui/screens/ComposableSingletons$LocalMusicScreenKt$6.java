/*
 * Draws the open-folder icon with content description 导入文件夹 (import folder), tinted with the
 * current content color.
 */
package com.brinobex.music.ui.screens;

import animation.Colors;
import androidx.compose.runtime.Composer;
import animation.FolderIcons;
import kotlin.jvm.functions.Function2;
import animation.IconKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Lambda;
import animation.LocalsKt;
import kotlin.Unit;

final class ComposableSingletons$LocalMusicScreenKt$6 extends Lambda implements Function2 {
    public static final ComposableSingletons$LocalMusicScreenKt$6 INSTANCE = new ComposableSingletons$LocalMusicScreenKt$6();

    public ComposableSingletons$LocalMusicScreenKt$6() {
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
        ImageVector folderOpen = FolderIcons.getFolderOpen();
        // Shares the vector and the label text with the row in $2, but here the string goes to the
        // icon's description rather than to a Text.
        IconKt.Icon(folderOpen, "导入文件夹", null, Colors.contentColor(((Composer) composer).consume(LocalsKt.LocalContentColor)), composer, 48, 4);
    }
}
