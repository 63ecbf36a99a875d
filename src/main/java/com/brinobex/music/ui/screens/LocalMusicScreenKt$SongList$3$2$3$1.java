/*
 * Delete action for one row. It pairs the delete callback with one song. When invoked with no
 * arguments, it forwards the whole LocalSong object, not just its id, to that callback.
 */
package com.brinobex.music.ui.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.brinobex.music.data.db.LocalSong;

final class LocalMusicScreenKt$SongList$3$2$3$1 extends Lambda implements Function0 {
    final Function1 onDelete;
    final LocalSong song;

    public LocalMusicScreenKt$SongList$3$2$3$1(Function1 function1, LocalSong localSong) {
        super(0);
        this.onDelete = function1;
        this.song = localSong;
    }

    @Override // app.animation.Function0
    public /* bridge */ /* synthetic */ Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        this.onDelete.invoke(this.song);
    }
}
