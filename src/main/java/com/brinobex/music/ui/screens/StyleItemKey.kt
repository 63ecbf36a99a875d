package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel

// Maps a list index to the key of the style at that position.
class StyleItemKey(
    private val key: (MusicViewModel.PlayerStyle) -> Any,
    private val items: List<MusicViewModel.PlayerStyle>
) : Function1<Int, Any> {
    /**
     * Index must lie within items; an out-of-range index throws IndexOutOfBoundsException. Keys
     * should be unique per item.
     */
    override fun invoke(i: Int): Any {
        return key.invoke(items[i])
    }
}
