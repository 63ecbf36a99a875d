/*
 * Default content-type function for the song list. It returns null for every item, whatever the
 * argument, so all rows report the same content type.
 */
package com.brinobex.music.ui.screens;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LocalMusicScreenKt$SongList$3$invoke$$inlined$items$default$1 extends Lambda implements Function1 {
    public static final LocalMusicScreenKt$SongList$3$invoke$$inlined$items$default$1 INSTANCE = new LocalMusicScreenKt$SongList$3$invoke$$inlined$items$default$1();

    @Override // app.animation.Function1
    public final Void invoke(Object item) {
        return null;
    }

    public LocalMusicScreenKt$SongList$3$invoke$$inlined$items$default$1() {
        super(1);
    }
}
