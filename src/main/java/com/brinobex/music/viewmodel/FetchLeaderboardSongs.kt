/*
 * Loads the first page of one LX leaderboard and returns at most 30 songs, or an empty list if any
 * exception occurs.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.lxsdk.LxSdkLeaderboard
import com.brinobex.music.data.model.Song

internal suspend inline fun fetchLeaderboardSongs(source: String, bangid: String): List<Song> = try {
    val result = LxSdkLeaderboard.getList(
        source = source,
        bangid = bangid,
        page = 1,
        limit = 50
    )
    // The request asks for 50 entries, but only the first 30 are kept.
    result.list.take(30)
} catch (e: Exception) {
    e.message
    emptyList<Song>()
}
