/*
 * Fetches NetEase chart playlists from the /toplist endpoint and maps each entry of the list array
 * into a Playlist. The request, parsing and code-200 check follow the same steps as the
 * high-quality playlist fetch, and every failure path, including exceptions, returns an empty
 * list. No creator is read from the JSON, so each chart gets the fixed creator 网易云音乐 and platform
 * netease.
 */
package com.brinobex.music.data.api

import com.brinobex.music.data.model.Playlist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 网易云排行榜。
 */
suspend fun fetchNeteaseTopPlaylists(): List<Playlist> = withContext(Dispatchers.IO) {
    try {
        val url = MusicApiService.neteaseApiBaseUrl + "/toplist"
        val raw = MusicApiService.searchGet(url) ?: return@withContext emptyList<Playlist>()
        val json = MusicApiService.parseLooseJsonObject(raw) ?: return@withContext emptyList()
        if (json.optInt("code", 0) != 200) return@withContext emptyList<Playlist>()

        val listArr = json.optJSONArray("list") ?: return@withContext emptyList()
        val results = mutableListOf<Playlist>()
        for (i in 0 until listArr.length()) {
            val obj = listArr.getJSONObject(i)
            // A missing id falls back to 0, which then also becomes the originalId string "0".
            val id = obj.optLong("id", 0)
            val name = obj.optString("name", "")
            val coverUrl = obj.optString("coverImgUrl", "")
            val playCount = obj.optLong("playCount", 0)
            val trackCount = obj.optInt("trackCount", 0)
            val description = obj.optString("description", "")

            results.add(Playlist(
                id = id,
                name = name,
                coverUrl = coverUrl,
                creator = "网易云音乐",
                playCount = playCount,
                trackCount = trackCount,
                description = description,
                platform = "netease",
                originalId = id.toString()
            ))
        }
        results
    } catch (e: Exception) {
        emptyList()
    }
}
