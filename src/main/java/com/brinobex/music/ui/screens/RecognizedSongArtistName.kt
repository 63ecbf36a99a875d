/*
 * Same mapping as recognitionArtistName: one singleton returns the artist's name, published under
 * the separate name recognizedSongArtistName.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel

private object RecognizedSongArtistName : (MusicViewModel.RecognizedArtist) -> CharSequence {
    override fun invoke(it: MusicViewModel.RecognizedArtist): CharSequence = it.name
}

internal val recognizedSongArtistName: (MusicViewModel.RecognizedArtist) -> CharSequence = RecognizedSongArtistName
