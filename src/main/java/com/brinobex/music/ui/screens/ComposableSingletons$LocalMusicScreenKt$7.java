/*
 * Composes a single text, 搜索本地歌曲、歌手、专辑 (search local songs, artists, albums), with null modifier
 * and style arguments.
 */
package com.brinobex.music.ui.screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import animation.TextKt;
import kotlin.Unit;

final class ComposableSingletons$LocalMusicScreenKt$7 extends Lambda implements Function2 {
    public static final ComposableSingletons$LocalMusicScreenKt$7 INSTANCE = new ComposableSingletons$LocalMusicScreenKt$7();

    public ComposableSingletons$LocalMusicScreenKt$7() {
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
        // The string is the only content argument; the int values after the composer are passed
        // unchanged to TextKt.Text.
        TextKt.Text("搜索本地歌曲、歌手、专辑", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
