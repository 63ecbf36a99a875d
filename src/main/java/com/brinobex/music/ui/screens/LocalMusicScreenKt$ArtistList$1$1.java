/*
 * Maps an ArtistGroup to its name, and one shared INSTANCE serves every caller because it captures
 * nothing.
 */
package com.brinobex.music.ui.screens;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.brinobex.music.data.db.ArtistGroup;

final class LocalMusicScreenKt$ArtistList$1$1 extends Lambda implements Function1 {
    public static final LocalMusicScreenKt$ArtistList$1$1 INSTANCE = new LocalMusicScreenKt$ArtistList$1$1();

    public final Object invoke(ArtistGroup artist) {
        return artist.getName();
    }

    @Override
    public Object invoke(Object artist) {
        // The untyped entry casts its argument to ArtistGroup, so passing any other type throws
        // ClassCastException before getName runs.
        return invoke((ArtistGroup) artist);
    }

    public LocalMusicScreenKt$ArtistList$1$1() {
        super(1);
    }
}
