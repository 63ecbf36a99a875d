/*
 * Draws a search icon whose content description is 搜索 (search), tinted with the ambient content
 * color.
 */
package com.brinobex.music.ui.screens;

import animation.Colors;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import animation.IconKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Lambda;
import animation.LocalsKt;
import animation.SearchIcons;
import kotlin.Unit;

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

    public final void invoke(Composer composer, int i) {
        // Skip when nothing changed
        if ((i & 11) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        ImageVector search = SearchIcons.getSearch();
        // No size modifier is passed here, unlike the icons sized 18 inside the row bodies.
        IconKt.Icon(search, "搜索", null, Colors.contentColor(((Composer) composer).consume(LocalsKt.LocalContentColor)), composer, 48, 4);
    }
}
