package com.brinobex.music.viewmodel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import com.brinobex.music.data.model.Song

/**
 * The app's one view model, shared by every screen. Its fields are Compose state, so screens and
 * snapshotFlow observers see each change.
 */
class MusicViewModel(application: Application) : AndroidViewModel(application) {
    // The song the player is on; null until something is played.
    var currentSong by mutableStateOf<Song?>(null)

    // The list being played and the position of currentSong in it.
    var currentPlaylist by mutableStateOf<List<Song>>(emptyList())
    var currentIndex by mutableStateOf(-1)

    /** Makes songs the play list and plays the one at index. */
    fun playPlaylist(songs: List<Song>, index: Int) {
        currentPlaylist = songs
        currentIndex = index
        currentSong = songs.getOrNull(index)
    }
}
