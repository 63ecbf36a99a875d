/*
 * Converts a recognized song into the player's Song model and starts playback through playSong.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.model.Song

internal fun MusicViewModel.playRecognizedSongNow(song: MusicViewModel.RecognizedSong) {
        // Artists are joined with "/"; a missing album yields an empty album name and an empty
        // cover.
        val playerSong = com.brinobex.music.data.model.Song(
            id = song.song.id, name = song.song.name,
            artist = song.song.artists.joinToString("/") { it.name },
            album = song.song.album?.name ?: "",
            cover = song.song.album?.picUrl ?: "",
            platform = "网易云", platformId = song.song.id.toString(),
        )
        playSong(playerSong)
}
