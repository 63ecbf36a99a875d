/*
 * Gets the hot chart for "netease" from the app's server and parses its song array. Any exception
 * gives an empty list.
 */
package com.brinobex.music.data.api

import java.net.URLEncoder

suspend fun fetchNeteaseHotChart(): List<SongWithSource> {
    try {
        val encodedPlatform = URLEncoder.encode("netease", "UTF-8")
        val data = MusicApiService.serverGet("/api/hotchart?platform=$encodedPlatform")
        return MusicApiService.parseSongArray(data)
    } catch (e: Exception) {
        return emptyList()
    }
}
