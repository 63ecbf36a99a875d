package com.brinobex.music.viewmodel

import com.brinobex.music.data.api.MusicApiService

/**
 * Fetches lyrics through fetchLyricsDirect rather than fetchLyrics, which serverLyrics uses.
 */
internal suspend fun MusicViewModel.directLyrics(platform: String, songId: String): List<LyricsLine> =
    MusicApiService.fetchLyricsDirect(platform, songId)
