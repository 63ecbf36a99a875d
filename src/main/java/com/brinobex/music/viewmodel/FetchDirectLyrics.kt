package com.brinobex.music.viewmodel

import com.brinobex.music.data.api.MusicApiService
import com.brinobex.music.data.model.Song

private suspend inline fun fetchDirectLyrics(song: Song): String? {
    val platform = song.platform
    val platformId = song.platformId
    return MusicApiService.fetchLyricsDirect(
        platform = platform,
        platformId = platformId,
        songName = song.title,
        duration = (song.duration / 1000).toInt()
    )
}
