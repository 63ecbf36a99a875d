/*
 * Loads lyrics for a song, checking a cache keyed by platform and song id first, then parsing
 * either a structured lines array or raw LRC text from the server response.
 */
package com.brinobex.music.data.api

import com.brinobex.music.data.model.LyricLine
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** 获取歌词(带缓存) */

internal suspend fun MusicApiService.fetchLyrics(platform: String, songId: String): List<LyricLine> =
    withContext(Dispatchers.IO) {
        try {
            val key = "l:$platform:$songId"
            cacheGet<List<LyricLine>>(lyricsCache, key)?.let { return@withContext it }
            // Both values are URL-encoded because they are placed in the query string.
            val text = serverGet(
                "/api/lyrics?platform=${URLEncoder.encode(platform, "UTF-8")}&songId=${URLEncoder.encode(songId, "UTF-8")}"
            )?.takeIf { it.isNotEmpty() } ?: return@withContext emptyList()
            val body = JSONObject(text)
            // Accepts the payload either under data or at the top level.
            val data = body.optJSONObject("data") ?: body
            val lines = data.optJSONArray("lines")
            // A non-empty lines array takes priority over LRC text; missing fields become time 0
            // and empty text, and sorting by time turns 2000, 500 into 500, 2000.
            if (lines != null && lines.length() > 0) {
                val result = mutableListOf<LyricLine>()
                for (i in 0 until lines.length()) {
                    val item = lines.getJSONObject(i)
                    result += LyricLine(item.optLong("timeMs", 0L), item.optString("text", ""))
                }
                return@withContext result.sortedBy { it.timeMs }
            }
            val lrc = data.optString("lrcText", "")
            if (lrc.isEmpty()) return@withContext emptyList()
            val parsed = parseLrc(lrc)
            // Only the LRC result is stored, for ten minutes, and an empty parse is not cached.
            if (parsed.isNotEmpty()) cacheSet(lyricsCache, key, parsed, 10 * 60 * 1000L)
            parsed
        } catch (e: Exception) { emptyList() }
    }
