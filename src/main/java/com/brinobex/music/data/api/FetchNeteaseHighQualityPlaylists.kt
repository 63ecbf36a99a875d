/*
 * Loads a page of curated playlists for one category from the configured API base and maps each
 * JSON entry to a Playlist. A missing response, an unparsable body, a non-200 code, an absent
 * playlists array or any thrown exception yields an empty list.
 */
package com.brinobex.music.data.api

import com.brinobex.music.data.model.Playlist
import java.net.URLEncoder

suspend fun fetchNeteaseHighQualityPlaylists(cat: String = "全部", limit: Int = 6): List<Playlist> {
    try {
        // The category is URL-encoded because the default and other categories may be non-ASCII;
        // limit is appended unchanged.
        val keyword = MusicApiService.neteaseApiBaseUrl + "/top/playlist/highquality?cat=" + URLEncoder.encode(cat, "UTF-8") + "&limit=" + limit
        val resp = MusicApiService.searchGet(keyword) ?: return emptyList()
        val json = MusicApiService.parseLooseJsonObject(resp) ?: return emptyList()
        if (json.optInt("code", 0) != 200) return emptyList()
        val arr = json.optJSONArray("playlists") ?: return emptyList()
        // Entries keep array order. A missing creator or tags array becomes an empty name or list,
        // but a non-object entry throws and empties the whole result.
        return (0 until arr.length()).map { i ->
            val item = arr.getJSONObject(i)
            // originalId repeats the numeric id as text; a missing id gives 0 and "0".
            Playlist(
                id = item.optLong("id", 0),
                name = item.optString("name", ""),
                coverUrl = item.optString("coverImgUrl", ""),
                creator = item.optJSONObject("creator")?.optString("nickname", "") ?: "",
                playCount = item.optLong("playCount", 0),
                trackCount = item.optInt("trackCount", 0),
                description = item.optString("description", ""),
                tags = item.optJSONArray("tags")?.let { ta -> (0 until ta.length()).map { ta.getString(it) } } ?: emptyList(),
                platform = "netease", originalId = item.optLong("id", 0).toString()
            )
        }.also { it.size }
    } catch (ex: Exception) { return emptyList() }
}
