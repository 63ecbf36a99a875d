/*
 * Turns a key function of index and song into an index-only lookup by fetching the song at that
 * index from items.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel

private class SongKeyLookup(
    private val key: (Int, MusicViewModel.RecognizedSong) -> Any,
    private val items: List<MusicViewModel.RecognizedSong>
) : (Int) -> Any {
    /**
     * An index outside items throws here before key is called.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}

internal fun songKeyLookup(key: (Int, MusicViewModel.RecognizedSong) -> Any, items: List<MusicViewModel.RecognizedSong>): (Int) -> Any =
    SongKeyLookup(key, items)
