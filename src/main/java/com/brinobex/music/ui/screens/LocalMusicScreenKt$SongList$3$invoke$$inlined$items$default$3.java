/*
 * Turns the item content-type function into an index-based one. Given a position, it looks up the
 * item in the captured list and returns whatever content type the function gives for it.
 */
package com.brinobex.music.ui.screens;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class LocalMusicScreenKt$SongList$3$invoke$$inlined$items$default$3 extends Lambda implements Function1 {
    final Function1 $contentType;
    final List $items;

    @Override // app.animation.Function1
    public /* bridge */ /* synthetic */ Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    public final Object invoke(int i) {
        // The index must lie within the list; otherwise List.get throws before the content-type
        // function runs.
        return this.$contentType.invoke(this.$items.get(i));
    }

    public LocalMusicScreenKt$SongList$3$invoke$$inlined$items$default$3(Function1 function1, List list) {
        super(1);
        this.$contentType = function1;
        this.$items = list;
    }
}
