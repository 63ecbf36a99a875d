/*
 * Play action for one row. It binds the play callback to one song and, when invoked with no
 * arguments, passes that song to the callback. The song is the one captured at construction, so a
 * row needs a new instance if its song changes.
 */
package com.brinobex.music.ui.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.brinobex.music.data.db.LocalSong;

final class LocalMusicScreenKt$SongList$3$2$1$1 extends Lambda implements Function0 {
    final Function1 onPlay;
    final LocalSong song;

    public LocalMusicScreenKt$SongList$3$2$1$1(Function1 function1, LocalSong localSong) {
        super(0);
        this.onPlay = function1;
        this.song = localSong;
    }

    @Override // app.animation.Function0
    public /* bridge */ /* synthetic */ Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        this.onPlay.invoke(this.song);
    }
}
