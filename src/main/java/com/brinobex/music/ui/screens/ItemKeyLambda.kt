/*
 * Turns an (index, song) key function into an index-only one by looking up the song in items.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.data.model.Song

internal class ItemKeyLambda(
    private val key: (Int, Song) -> Any,
    private val items: List<Song>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
