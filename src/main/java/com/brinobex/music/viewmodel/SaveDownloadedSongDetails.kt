/*
 * A suspending wrapper that passes the song, its file and the cleaned artist and title to
 * saveLyricAndCover unchanged.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.model.Song
import java.io.File

internal suspend inline fun MusicViewModel.saveDownloadedSongDetails(
    song: Song,
    file: File,
    artistForFallbackName: String,
    titleForFallbackName: String
) {
    saveLyricAndCover(song, file, artistForFallbackName, titleForFallbackName)
}
