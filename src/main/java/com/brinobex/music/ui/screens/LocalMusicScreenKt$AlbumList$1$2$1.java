/*
 * Click action for one album row: it keeps the callback and album given at construction and, when
 * invoked with no arguments, hands that album to the callback.
 */
package com.brinobex.music.ui.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.brinobex.music.data.db.AlbumGroup;

final class LocalMusicScreenKt$AlbumList$1$2$1 extends Lambda implements Function0 {
    final Function1 $onAlbumClick;
    final AlbumGroup $album;

    @Override
    public Object invoke() {
        openAlbum();
        // Function0 must yield an object, so Unit is returned; whatever onAlbumClick returns is
        // dropped in openAlbum.
        return Unit.INSTANCE;
    }

    public final void openAlbum() {
        $onAlbumClick.invoke($album);
    }

    public LocalMusicScreenKt$AlbumList$1$2$1(Function1 onAlbumClick, AlbumGroup album) {
        super(0);
        $onAlbumClick = onAlbumClick;
        $album = album;
    }
}
