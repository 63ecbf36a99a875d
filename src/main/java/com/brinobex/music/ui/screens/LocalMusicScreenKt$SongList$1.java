/*
 * Shared callback that takes a song id and does nothing with it. The bridge method unboxes the
 * argument to a long before the empty body runs, so a non-Number argument throws
 * ClassCastException.
 */
package com.brinobex.music.ui.screens;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class LocalMusicScreenKt$SongList$1 extends Lambda implements Function1 {
    public static final LocalMusicScreenKt$SongList$1 INSTANCE = new LocalMusicScreenKt$SongList$1();

    public LocalMusicScreenKt$SongList$1() {
        super(1);
    }

    @Override // app.animation.Function1
    public /* bridge */ /* synthetic */ Object invoke(Object id) {
        invoke(((Number) id).longValue());
        return Unit.INSTANCE;
    }

    public final void invoke(long id) {
    }
}
