package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel

// Maps a list index to the content type of the style at that position.
class StyleItemContentType(
    private val contentType: (MusicViewModel.PlayerStyle) -> Any?,
    private val items: List<MusicViewModel.PlayerStyle>
) : Function1<Int, Any?> {
    /**
     * Index must be within items, else IndexOutOfBoundsException; a null content type is passed
     * through unchanged.
     */
    override fun invoke(i: Int): Any? = contentType(items[i])
}
