/*
 * A Function1 that ignores its argument and returns null, kept as one shared INSTANCE because it
 * captures nothing.
 */
package com.brinobex.music.ui.screens;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LocalMusicScreenKt$AlbumList$1$invoke$$inlined$items$default$1 extends Lambda implements Function1 {
    public static final LocalMusicScreenKt$AlbumList$1$invoke$$inlined$items$default$1 INSTANCE = new LocalMusicScreenKt$AlbumList$1$invoke$$inlined$items$default$1();

    @Override
    public final Void invoke(Object index) {
        // Null comes back for every index, even one outside any list, because no list is
        // consulted.
        return null;
    }

    public LocalMusicScreenKt$AlbumList$1$invoke$$inlined$items$default$1() {
        super(1);
    }
}
