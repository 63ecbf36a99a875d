/*
 * Makes a lazy-list key by passing key an index and the song at that index.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.data.model.Song

class ItemKeyLambda(
    private val key: (Int, Song) -> Any,
    private val items: List<Song>,
) : (Int) -> Any {
    override fun invoke(p1: Int): Any = key(p1, items[p1])
}
