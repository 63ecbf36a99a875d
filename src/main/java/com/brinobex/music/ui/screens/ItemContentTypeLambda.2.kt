package com.brinobex.music.ui.screens

import com.brinobex.music.data.model.Song

class ItemContentTypeLambda(
    private val items: List<Song>,
) : (Int) -> Any {
    /**
     * Returns one content type for every row so history rows can reuse each other's layouts.
     */
    override fun invoke(p1: Int): Any {
        // The item is read, but every history row shares one content type.
        items[p1]
        return "history_song"
    }
}
