/*
 * Lets the view model load lyric lines by platform and song id through the fetchLyrics extension.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.api.MusicApiService
import com.brinobex.music.data.api.fetchLyrics
import com.brinobex.music.data.model.LyricLine

internal suspend fun MusicViewModel.serverLyrics(platform: String, songId: String): List<LyricLine> =
    MusicApiService.fetchLyrics(platform, songId)
