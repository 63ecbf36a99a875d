package com.brinobex.music.ui.screens;

import animation.Colors;
import app.animation.Composer;
import app.animation.ComposerImpl;
import app.animation.Function2;
import animation.IconKt;
import animation.ImageVector;
import app.animation.Lambda;
import animation.LocalsKt;
import animation.SearchIcons;
import app.animation.Unit;

/**
 * Search icon with a content description, tinted with the current content color.
 */
final class ComposableSingletons$LocalMusicScreenKt$3 extends Lambda implements Function2 {
    public static final ComposableSingletons$LocalMusicScreenKt$3 INSTANCE = new ComposableSingletons$LocalMusicScreenKt$3();

    public ComposableSingletons$LocalMusicScreenKt$3() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Skips only when the changed bits show no change and the composer is in skipping mode.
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
        ImageVector search = SearchIcons.getSearch();
        IconKt.Icon(search, "搜索", null, ((Colors) ((ComposerImpl) composer).consume(LocalsKt.LocalContentColor)).contentColor, composer, 48, 4);
    }
}
