/*
 * Adapts recognized-song lists to an item-content lambda that draws one song row per index,
 * followed by a divider line. songItemContent builds one SongItemContent holding the lists, border
 * color and callbacks, and the returned lambda forwards each scope and index to it. The row's song
 * comes from items, while whether a divider follows is judged against songs' last index.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brinobex.music.viewmodel.MusicViewModel

private class SongItemContent(
    private val items: List<MusicViewModel.RecognizedSong>,
    private val songs: List<MusicViewModel.RecognizedSong>,
    private val subtleBorder: Color,
    private val onPlay: (MusicViewModel.RecognizedSong) -> Unit,
    private val onSearch: (MusicViewModel.RecognizedSong) -> Unit
) {
    @Composable
    operator fun invoke(
        item: LazyItemScope,
        index: Int
    ) {
        val song = items[index]
        RecognizedSongItem(
            index = index,
            song = song,
            onPlay = { onPlay(song) },
            onSearch = { onSearch(song) }
        )
        // With three songs, indexes 0 and 1 get a divider and index 2 does not, so no line trails
        // the last row.
        if (index < songs.lastIndex) {
            HorizontalDivider(modifier = Modifier.padding(horizontal = 8.dp), color = subtleBorder)
        }
    }
}

internal fun songItemContent(
    items: List<MusicViewModel.RecognizedSong>,
    songs: List<MusicViewModel.RecognizedSong>,
    subtleBorder: Color,
    onPlay: (MusicViewModel.RecognizedSong) -> Unit,
    onSearch: (MusicViewModel.RecognizedSong) -> Unit
): @Composable (LazyItemScope, Int) -> Unit {
    val content = SongItemContent(items, songs, subtleBorder, onPlay, onSearch)
    return { scope, index -> content(scope, index) }
}
