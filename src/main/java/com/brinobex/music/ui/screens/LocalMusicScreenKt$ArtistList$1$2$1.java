/*
 * Click action for one artist row: it keeps the callback and artist given at construction and,
 * when invoked without arguments, passes that artist to the callback.
 */
package com.brinobex.music.ui.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.brinobex.music.data.db.ArtistGroup;

final class LocalMusicScreenKt$ArtistList$1$2$1 extends Lambda implements Function0 {
    final Function1 $onArtistClick;
    final ArtistGroup $artist;

    @Override
    public Object invoke() {
        openArtist();
        // Function0 needs an object result, so Unit is returned; whatever onArtistClick returns is
        // discarded in openArtist.
        return Unit.INSTANCE;
    }

    public final void openArtist() {
        $onArtistClick.invoke($artist);
    }

    public LocalMusicScreenKt$ArtistList$1$2$1(Function1 onArtistClick, ArtistGroup artist) {
        super(0);
        $onArtistClick = onArtistClick;
        $artist = artist;
    }
}
