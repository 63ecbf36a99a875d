/*
 * Fetches several leaderboards in parallel on the IO dispatcher and joins their songs in input
 * order. The third triple element is not used. A failed board adds nothing, because
 * fetchLeaderboardSongs returns an empty list.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.model.Song
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend inline fun fetchLxLeaderboardSongs(leaderboards: List<Triple<String, String, String>>): List<Song> = coroutineScope {
    leaderboards.map { (source, bangid, name) ->
            async(Dispatchers.IO) {
                fetchLeaderboardSongs(source, bangid)
            }
        }.awaitAll().flatten()
}
