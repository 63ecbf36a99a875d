/*
 * Key selector for the song list. It maps each LocalSong to its id, boxed as a Long, so rows are
 * keyed by song id rather than position. The single INSTANCE is shared by every caller.
 */
package com.brinobex.music.ui.screens;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.brinobex.music.data.db.LocalSong;

final class LocalMusicScreenKt$SongList$3$1 extends Lambda implements Function1 {
    public static final LocalMusicScreenKt$SongList$3$1 INSTANCE = new LocalMusicScreenKt$SongList$3$1();

    public LocalMusicScreenKt$SongList$3$1() {
        super(1);
    }

    public final Object invoke(LocalSong localSong) {
        return Long.valueOf(localSong.getId());
    }

    @Override // app.animation.Function1
    public /* bridge */ /* synthetic */ Object invoke(Object song) {
        return invoke((LocalSong) song);
    }
}
