/*
 * Fetches the four startup charts with one init request. It returns null on an empty body, a code
 * other than 200, a missing data object or any exception.
 */
package com.brinobex.music.data.api

import com.brinobex.music.data.model.Song
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** 启动初始化数据，一次请求拿齐 4 组 */

internal suspend fun MusicApiService.fetchInitData(): MusicApiService.InitData? = withContext(Dispatchers.IO) {
    try {
        val text = serverGet("/api/init")?.takeIf { it.isNotEmpty() } ?: return@withContext null
        val root = JSONObject(text)
        if (root.optInt("code", 0) != 200) return@withContext null
        val data = root.optJSONObject("data") ?: return@withContext null
        // Each chart array is wrapped as a data field so it goes through the same parseSongArray
        // used on endpoint responses, and a missing key yields an empty list instead of failing
        // the whole result.
        fun parseChart(key: String): List<Song> {
            val items = data.optJSONArray(key) ?: return emptyList()
            val wrap = JSONObject().put("data", items).toString()
            return parseSongArray(wrap)
        }
        MusicApiService.InitData(
            hot = parseChart("hotChart"),
            rising = parseChart("risingChart"),
            latest = parseChart("newChart"),
            original = parseChart("originalChart")
        )
    } catch (e: Exception) {
        null
    }
}
