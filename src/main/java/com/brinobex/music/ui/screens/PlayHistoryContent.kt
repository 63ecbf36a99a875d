/*
 * Fills a lazy list with one song row per play-history entry; tapping a row plays the history from
 * that row's position.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.brinobex.music.ui.components.SongItem
import com.brinobex.music.viewmodel.MusicViewModel

private class PlayHistoryContent(
    private val viewModel: MusicViewModel,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val playHistory = viewModel.playHistory
        // Keys are song ids, which must be unique within the history. On a tap, playHistory is
        // read again instead of using the captured list.
        scope.itemsIndexed(
            items = playHistory,
            key = { _, song -> song.id },
            contentType = { _, _ -> "song" },
        ) { index, song ->
            SongItem(song = song, onClick = { viewModel.playPlaylist(viewModel.playHistory, index) })
        }
    }
}

internal fun playHistoryContent(viewModel: MusicViewModel): (LazyListScope) -> Unit = PlayHistoryContent(viewModel)
