package com.brinobex.music.viewmodel

import com.brinobex.music.data.api.MusicApiService

/**
 * Fetches lyrics through fetchLyrics, not the fetchLyricsDirect path used by directLyrics.
 */
internal suspend fun MusicViewModel.serverLyrics(platform: String, songId: String): List<LyricsLine> =
    MusicApiService.fetchLyrics(platform, songId)
