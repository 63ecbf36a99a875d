package com.brinobex.music.ui.screens;

import animation.Colors;
import app.animation.Composer;
import app.animation.ComposerImpl;
import animation.FolderIcons;
import app.animation.Function2;
import animation.IconKt;
import animation.ImageVector;
import app.animation.Lambda;
import animation.LocalsKt;
import app.animation.Unit;

/**
 * Import-folder icon with a content description, tinted with the current content color.
 */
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
        ImageVector folderOpen = FolderIcons.getFolderOpen();
        IconKt.Icon(folderOpen, "导入文件夹", null, ((Colors) ((ComposerImpl) composer).consume(LocalsKt.LocalContentColor)).contentColor, composer, 48, 4);
    }
}
