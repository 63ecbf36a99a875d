/*
 * Lets the view model fetch lyric lines by platform and song id through fetchLyricsDirect.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.api.MusicApiService
import com.brinobex.music.data.model.LyricLine

internal suspend fun MusicViewModel.directLyrics(platform: String, songId: String): List<LyricLine> =
    MusicApiService.fetchLyricsDirect(platform, songId)
