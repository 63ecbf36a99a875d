/*
 * Selection toggle for one row. Invoking it passes the bound song's id, boxed as a Long, to the
 * toggle callback. The id is read through getId() at invoke time, from the song object captured at
 * construction.
 */
package com.brinobex.music.ui.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.brinobex.music.data.db.LocalSong;

final class LocalMusicScreenKt$SongList$3$2$2$1 extends Lambda implements Function0 {
    final Function1 onToggleSelect;
    final LocalSong song;

    public LocalMusicScreenKt$SongList$3$2$2$1(Function1 function1, LocalSong localSong) {
        super(0);
        this.onToggleSelect = function1;
        this.song = localSong;
    }

    @Override // app.animation.Function0
    public /* bridge */ /* synthetic */ Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        this.onToggleSelect.invoke(Long.valueOf(this.song.getId()));
    }
}
