/*
 * Turns the item-key function into an index-based one. Given a position, it fetches that item from
 * the captured list and returns the key the function computes for it. For example, index 3 yields
 * the key of the fourth item.
 */
package com.brinobex.music.ui.screens;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class LocalMusicScreenKt$SongList$3$invoke$$inlined$items$default$2 extends Lambda implements Function1 {
    final Function1 $key;
    final List $items;

    @Override // app.animation.Function1
    public /* bridge */ /* synthetic */ Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    public final Object invoke(int i) {
        // An index outside the list throws from List.get, before the key function is called.
        return this.$key.invoke(this.$items.get(i));
    }

    public LocalMusicScreenKt$SongList$3$invoke$$inlined$items$default$2(Function1 function1, List list) {
        super(1);
        this.$key = function1;
        this.$items = list;
    }
}
