/*
 * Draws the fixed text 粘贴歌单链接、分享口令或歌单ID from a Composer and an int flag word, leaving every
 * optional Text argument null, zero or false.
 */
package com.brinobex.music.ui.screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.animation.TextKt;
import kotlin.Unit;

final class ComposableSingletons$ImportPlaylistScreenKt$1 extends Lambda implements Function2 {

    public static final ComposableSingletons$ImportPlaylistScreenKt$1 INSTANCE = new ComposableSingletons$ImportPlaylistScreenKt$1();

    public ComposableSingletons$ImportPlaylistScreenKt$1() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Mask 11: i = 2 or 6 allows skipping when the composer skips; i = 0 or 3 always draws the
        // text.
        if ((i & 11) == 2 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            TextKt.Text("粘贴歌单链接、分享口令或歌单ID", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }
}
