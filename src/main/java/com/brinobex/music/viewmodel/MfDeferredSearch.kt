/*
 * Searches one MusicFree plugin with a 15-second limit and turns up to perPluginLimit hits into
 * Song objects. A timeout, null data or an exception gives an empty list.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.model.Song
import com.brinobex.music.data.musicfree.MusicFreePluginEntry
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun MusicViewModel.mfDeferredSearch(
    mfPlugin: MusicFreePluginEntry,
    query: String,
    perPluginLimit: Int,
): List<Song> = try {
    // Each id is the current clock plus the hit's index, so time T gives T, T+1, T+2. The platform
    // falls back to the plugin's file name when blank.
    withTimeoutOrNull(15_000) {
        mfSearchResult(mfPlugin, query)
    }?.data?.take(perPluginLimit)?.mapIndexed { index, s ->
        Song(
            id = System.currentTimeMillis() + index,
            title = s.title,
            artist = s.artist,
            album = s.album,
            duration = s.duration,
            coverUrl = s.artwork,
            platform = mfPlugin.info.platform.ifBlank { mfPlugin.fileName },
            platformId = s.id,
            rawJson = s.rawJson,
            mfPluginId = mfPlugin.id,
        )
    } ?: emptyList()
} catch (e: Exception) {
    mfPlugin.info.platform
    e.message
    emptyList()
}
