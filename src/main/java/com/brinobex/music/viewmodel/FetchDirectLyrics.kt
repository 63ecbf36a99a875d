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

/** The song's lyric from its platform's own lyric API, for the view model's extensions in other files. */
internal suspend fun MusicViewModel.fetchDirectLyrics(song: Song): List<LyricLine>? = com.brinobex.music.viewmodel.fetchDirectLyrics(song)
