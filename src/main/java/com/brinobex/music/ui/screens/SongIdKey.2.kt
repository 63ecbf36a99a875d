/*
 * Keys each recognized song by its wrapped song's id, ignoring the index, through one shared
 * function value.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel

private object RecognizedSongIdKey : (Int, MusicViewModel.RecognizedSong) -> Any {
    override fun invoke(index: Int, song: MusicViewModel.RecognizedSong): Any = song.song.id
}

internal val recognizedSongIdKey: (Int, MusicViewModel.RecognizedSong) -> Any = RecognizedSongIdKey
