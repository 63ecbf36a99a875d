/*
 * Passes a keyword query straight to MusicApiService.searchByKeyword and returns its songs
 * unchanged.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.api.MusicApiService
import com.brinobex.music.data.model.Song

internal suspend fun searchMusicByKeyword(query: String): List<Song> {
    return MusicApiService.searchByKeyword(query)
}
