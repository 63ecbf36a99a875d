/*
 * Loads the Kugou hot chart through the server proxy and turns any exception into an empty list.
 */
package com.brinobex.music.data.api

import com.brinobex.music.data.model.Song
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取酷狗热歌榜（走服务器代理）
 */

internal suspend fun MusicApiService.fetchKugouHotChart(): List<Song> = withContext(Dispatchers.IO) {
    try {
        parseSongArray(serverGet("/api/hotchart?platform=kugou"))
    } catch (e: Exception) {
        emptyList()
    }
}
