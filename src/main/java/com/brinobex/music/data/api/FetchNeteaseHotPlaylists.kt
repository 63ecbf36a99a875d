/*
 * Fetches one page of NetEase high-quality playlists for a category and turns each JSON entry into
 * a Playlist with platform "netease". The request goes through MusicApiService.searchGet and is
 * parsed with parseLooseJsonObject. The body is accepted only when its code field equals 200. A
 * null response, a null parse result, any other code, a missing playlists array or any thrown
 * exception yields an empty list.
 */
package com.brinobex.music.data.api

import com.brinobex.music.data.model.Playlist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URLEncoder

/**
 * 网易云官方热门歌单。
 */
suspend fun fetchNeteaseHotPlaylists(cat: String = "全部", limit: Int = 30, offset: Int = 0): List<Playlist> = withContext(Dispatchers.IO) {
    try {
        // The category is percent-encoded as UTF-8 so values such as the default 全部 fit in the
        // query string.
        val encodedCat = URLEncoder.encode(cat, "UTF-8")
        val url = "${MusicApiService.neteaseApiBaseUrl}/top/playlist/highquality?cat=$encodedCat&limit=$limit&offset=$offset"
        val raw = MusicApiService.searchGet(url) ?: return@withContext emptyList<Playlist>()
        val json = MusicApiService.parseLooseJsonObject(raw) ?: return@withContext emptyList()
        if (json.optInt("code", 0) != 200) return@withContext emptyList<Playlist>()

        val playlistsArr = json.optJSONArray("playlists") ?: return@withContext emptyList()
        val results = mutableListOf<Playlist>()
        for (i in 0 until playlistsArr.length()) {
            val obj = playlistsArr.getJSONObject(i)
            val id = obj.optLong("id", 0)
            val name = obj.optString("name", "")
            val coverUrl = obj.optString("coverImgUrl", "")
            // A missing creator object gives an empty nickname instead of null.
            val creator = obj.optJSONObject("creator")?.optString("nickname", "") ?: ""
            val playCount = obj.optLong("playCount", 0)
            val trackCount = obj.optInt("trackCount", 0)
            val description = obj.optString("description", "")
            val tagsArr = obj.optJSONArray("tags")
            // Without a tags array the playlist gets an empty tag list.
            val tags = if (tagsArr != null) {
                (0 until tagsArr.length()).map { tagsArr.getString(it) }
            } else emptyList()

            results.add(Playlist(
                id = id,
                name = name,
                coverUrl = coverUrl,
                creator = creator,
                playCount = playCount,
                trackCount = trackCount,
                description = description,
                tags = tags,
                platform = "netease",
                originalId = id.toString()
            ))
        }
        results
    } catch (e: Exception) {
        emptyList()
    }
}
