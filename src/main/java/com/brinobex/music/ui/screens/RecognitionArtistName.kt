/*
 * Maps a recognized artist to its name as a CharSequence, shared as the single function value
 * recognitionArtistName.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel

private object RecognitionArtistName : (MusicViewModel.RecognizedArtist) -> CharSequence {
    override fun invoke(it: MusicViewModel.RecognizedArtist): CharSequence = it.name
}

internal val recognitionArtistName: (MusicViewModel.RecognizedArtist) -> CharSequence = RecognitionArtistName
