/*
 * Resolves a song's playable URL ahead of time and stores it in prefetchUrlCache under the
 * caller's cache key, along with its headers and fetch time; any failure is swallowed.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.lx.LxPluginEngine
import com.brinobex.music.data.model.Song

internal suspend fun MusicViewModel.prefetchNextSongUrlBody(song: Song, cacheKey: String) {
        try {
            val srcKey = if (song.lxSourceKey.isNullOrBlank()) effectiveLxSource(song) else song.lxSourceKey
            val plugId = if (song.lxPluginId.isNullOrBlank()) lxSelectedPluginId else song.lxPluginId
            // Returns without fetching when no source or plugin resolves, or when the source is
            // unsupported.
            if (srcKey.isBlank() || plugId.isBlank() || !LxPluginEngine.isSourceSupported(srcKey)) return

            val result = lxPluginManager.musicUrl(plugId, srcKey, song, 15_000L, lxQualityKey)
            if (result.url.isNotBlank()) {
                prefetchUrlCache[cacheKey] = MusicViewModel.PrefetchEntry(result.url, result.headers, System.currentTimeMillis())
            }
        } catch (_: Exception) {
            // silent - prefetch is best-effort
        }
    }
