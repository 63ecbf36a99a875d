/*
 * Shared callback that accepts a LocalSong and ignores it. The bridge method casts the argument to
 * LocalSong first, so any other object throws ClassCastException before the empty body runs.
 */
package com.brinobex.music.ui.screens;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.brinobex.music.data.db.LocalSong;

final class LocalMusicScreenKt$SongList$2 extends Lambda implements Function1 {
    public static final LocalMusicScreenKt$SongList$2 INSTANCE = new LocalMusicScreenKt$SongList$2();

    public LocalMusicScreenKt$SongList$2() {
        super(1);
    }

    @Override // app.animation.Function1
    public /* bridge */ /* synthetic */ Object invoke(Object song) {
        invoke((LocalSong) song);
        return Unit.INSTANCE;
    }

    public final void invoke(LocalSong localSong) {
    }
}
