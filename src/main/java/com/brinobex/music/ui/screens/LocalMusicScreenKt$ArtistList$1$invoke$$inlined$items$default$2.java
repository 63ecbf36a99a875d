/*
 * Turns a list index into a key by fetching the item at that position in the captured list and
 * applying the captured key function.
 */
package com.brinobex.music.ui.screens;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class LocalMusicScreenKt$ArtistList$1$invoke$$inlined$items$default$2 extends Lambda implements Function1 {
    final Function1 key;
    final List items;

    @Override
    public Object invoke(Object index) {
        // The boxed index is read through Number.intValue, so any Number is accepted and other
        // types throw ClassCastException.
        return invoke(((Number) index).intValue());
    }

    public final Object invoke(int index) {
        // For example, index 1 passes items.get(1) to key, and an index outside the list throws
        // from List.get before key is called.
        return this.key.invoke(this.items.get(index));
    }

    public LocalMusicScreenKt$ArtistList$1$invoke$$inlined$items$default$2(Function1 $key, List $items) {
        super(1);
        this.key = $key;
        this.items = $items;
    }
}
