/*
 * Returns a mixed cross-platform hot song list from a five-minute cache, or from the aggregate
 * endpoint; if that yields nothing, it is rebuilt from four per-platform requests.
 */
package com.brinobex.music.data.api

import com.brinobex.music.data.model.Song
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 首页一次性拿到多平台混合热歌 */

internal suspend fun MusicApiService.fetchAllHotChart(): List<Song> = withContext(Dispatchers.IO) {
    cacheGet<List<Song>>(hotChartCache, "hotchart:all")?.let { return@withContext it }
    val songs = parseSongArray(serverGet("/api/hotchart?platform=all&num=50", longClient, 2))
    if (songs.isNotEmpty()) {
        cacheSet(hotChartCache, "hotchart:all", songs, 5 * 60 * 1000L)
        return@withContext songs
    }
    // 聚合接口无结果时逐个平台拉取再合并
    val platforms = listOf("qq" to 15, "netease" to 15, "kugou" to 10, "kuwo" to 10)
    val merged = ArrayList<Song>()
    for ((platform, num) in platforms) {
        // A failing platform is skipped so the others still contribute.
        try {
            merged.addAll(parseSongArray(serverGet("/api/hotchart?platform=$platform&num=$num", longClient, 1)))
        } catch (e: Exception) {
        }
    }
    // An empty merge is not cached, so the next call tries the network again.
    if (merged.isNotEmpty()) cacheSet(hotChartCache, "hotchart:all", merged, 5 * 60 * 1000L)
    merged
}
