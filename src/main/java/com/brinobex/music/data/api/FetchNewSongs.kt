/*
 * Returns new songs from the server's hotchart endpoint after first checking hotChartCache under
 * the key new:songs. Only a non-empty result is stored, with 300_000L as the last argument, so an
 * empty reply leads to a fresh request next time. Any exception gives an empty list.
 */
package com.brinobex.music.data.api

import com.brinobex.music.data.model.Song
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 新歌速递 (通过 server /api/hotchart 获取网易云新歌)。
 */
suspend fun fetchNewSongs(): List<Song> = withContext(Dispatchers.IO) {
    val cacheKey = "new:songs"
    val cached = MusicApiService.cacheGet(MusicApiService.hotChartCache, cacheKey)
    if (cached != null) return@withContext cached

    try {
        val raw = MusicApiService.serverGet(
            "/api/hotchart?platform=netease&num=50&listType=newsong",
            MusicApiService.longClient, 2
        )
        val songs = MusicApiService.parseSongArray(raw)
        if (songs.isNotEmpty()) {
            MusicApiService.cacheSet(MusicApiService.hotChartCache, cacheKey, songs, 300_000L)
        }
        songs
    } catch (e: Exception) {
        emptyList()
    }
}
