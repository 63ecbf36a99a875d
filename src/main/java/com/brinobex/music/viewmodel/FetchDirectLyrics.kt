package com.brinobex.music.viewmodel

import com.brinobex.music.data.api.MusicApiService
import com.brinobex.music.data.model.LyricLine
import com.brinobex.music.data.model.Song

private suspend inline fun fetchDirectLyrics(song: Song): List<LyricLine>? {
    val platform = song.platform
    val platformId = song.platformId
    return MusicApiService.fetchLyricsDirect(
        platform = platform,
        songId = platformId,
        songName = song.title,
        intervalSec = (song.duration / 1000).toInt()
    )
}
