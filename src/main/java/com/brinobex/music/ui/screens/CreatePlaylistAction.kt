package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import com.brinobex.music.data.model.Playlist
import com.brinobex.music.data.model.Song
import com.brinobex.music.viewmodel.MusicViewModel

internal class CreatePlaylistAction(
    private val song: Song?,
    private val viewModel: MusicViewModel,
    private val showNewPlaylist: MutableState<Boolean>,
    private val playlistName: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // Does nothing when the name is empty or there is no song, so the dialog stays open.
        if (playlistName.value.isNotEmpty() && song != null) {
            // This Playlist is built and then discarded; createPlaylist makes the playlist from the name, then the song is added to it.
            Playlist(
                System.currentTimeMillis(),
                playlistName.value,
                song.coverUrl,
                songCount = 1,
                songs = listOf(song),
            )
            viewModel.createPlaylist(playlistName.value)
            viewModel.addSongToPlaylist(viewModel.userPlaylists.last().id, song)
            showNewPlaylist.value = false
        }
    }
}
