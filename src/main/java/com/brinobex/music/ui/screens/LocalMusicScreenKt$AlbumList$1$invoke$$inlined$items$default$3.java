/*
 * Turns a list index into a content type by fetching that item from the captured list and passing
 * it to the captured contentType function.
 */
package com.brinobex.music.ui.screens;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class LocalMusicScreenKt$AlbumList$1$invoke$$inlined$items$default$3 extends Lambda implements Function1 {
    final Function1 contentType;
    final List items;

    @Override
    public Object invoke(Object index) {
        // The boxed index is unboxed through Number.intValue, so a non-Number argument throws
        // ClassCastException here.
        return invoke(((Number) index).intValue());
    }

    public final Object invoke(int index) {
        // For example, index 3 gives contentType applied to items.get(3), and an out-of-range
        // index throws from List.get before contentType is called.
        return this.contentType.invoke(this.items.get(index));
    }

    public LocalMusicScreenKt$AlbumList$1$invoke$$inlined$items$default$3(Function1 $contentType, List $items) {
        super(1);
        this.contentType = $contentType;
        this.items = $items;
    }
}
