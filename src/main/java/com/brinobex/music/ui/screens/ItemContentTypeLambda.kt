package com.brinobex.music.ui.screens

import com.brinobex.music.data.model.Song

internal class ItemContentTypeLambda(
    private val items: List<Song>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The item is looked up, but every row shares one content type
        items[index]
        // Returns one content type for every row, so any row's composition can be reused for any
        // other.
        return "song"
    }
}
