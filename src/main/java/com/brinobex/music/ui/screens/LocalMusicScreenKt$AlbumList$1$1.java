/*
 * Maps an AlbumGroup to its name, and one shared INSTANCE serves every caller because it captures
 * nothing.
 */
package com.brinobex.music.ui.screens;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.brinobex.music.data.db.AlbumGroup;

final class LocalMusicScreenKt$AlbumList$1$1 extends Lambda implements Function1 {
    public static final LocalMusicScreenKt$AlbumList$1$1 INSTANCE = new LocalMusicScreenKt$AlbumList$1$1();

    public final Object invoke(AlbumGroup album) {
        return album.getName();
    }

    @Override
    public Object invoke(Object album) {
        // The untyped entry casts its argument to AlbumGroup, so any other type throws
        // ClassCastException before getName runs.
        return invoke((AlbumGroup) album);
    }

    public LocalMusicScreenKt$AlbumList$1$1() {
        super(1);
    }
}
