/*
 * Builds a content-type lookup for recognized songs that reports one fixed type for every index.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel

private class SongContentType(
    private val items: List<MusicViewModel.RecognizedSong>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // Indexing first makes an out-of-range index throw rather than return "song".
        items[index]
        return "song"
    }
}

internal fun songContentType(items: List<MusicViewModel.RecognizedSong>): (Int) -> Any = SongContentType(items)
