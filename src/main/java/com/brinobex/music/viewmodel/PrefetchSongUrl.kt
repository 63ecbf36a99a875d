package com.brinobex.music.viewmodel

import com.brinobex.music.data.api.MusicApiService
import com.brinobex.music.data.model.Song

// Resolves the play URL for a song in advance.
internal suspend fun MusicViewModel.prefetchSongUrl(song: Song) {
    try {
        // Quality is passed as the lowercase enum name. The result is discarded, so any reuse
        // depends on the service.
        MusicApiService.fetchMusicUrl(song.platform, song.platformId, selectedQuality.name.lowercase())
        "prefetch: resolved URL for ${song.title}"
    } catch (e: Exception) {
        // 预取失败时忽略
    }
}
