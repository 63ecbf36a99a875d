/*
 * Runs searchLxPlatform with a 15-second limit, so a timeout or any thrown exception gives an
 * empty list.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.model.Song
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun MusicViewModel.searchLxDeferred(
    platform: String,
    query: String,
): List<Song> = try {
    withTimeoutOrNull(15_000) {
        searchLxPlatform(this@searchLxDeferred, platform, query)
    } ?: emptyList()
} catch (e: Exception) {
    e.message
    emptyList()
}
