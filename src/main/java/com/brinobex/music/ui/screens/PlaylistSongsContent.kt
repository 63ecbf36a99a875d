/*
 * Fills a lazy list with one row per song of the given playlist. Tapping a row plays the
 * playlist's songs from that row. The delete action removes nothing here; it only records the song
 * in the shared state through setSongToDelete.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import com.brinobex.music.data.model.Playlist
import com.brinobex.music.data.model.Song
import com.brinobex.music.ui.components.SongItem
import com.brinobex.music.viewmodel.MusicViewModel

private class PlaylistSongsContent(
    private val latest: Playlist,
    private val viewModel: MusicViewModel,
    private val songToDelete: MutableState<Song?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val songs = latest.songs
        // Rows are keyed by song id, so ids must be unique within the playlist; every row shares
        // the content type "song", so any row's slot can be reused.
        scope.itemsIndexed(
            items = songs,
            key = { _, song -> song.id },
            contentType = { _, _ -> "song" },
        ) { index, song ->
            SongItem(
                song = song,
                onClick = { viewModel.playPlaylist(latest.songs, index) },
                onDelete = { setSongToDelete(songToDelete, song) },
            )
        }
    }
}

internal fun playlistSongsContent(latest: Playlist, viewModel: MusicViewModel, songToDelete: MutableState<Song?>): (LazyListScope) -> Unit =
    PlaylistSongsContent(latest, viewModel, songToDelete)
