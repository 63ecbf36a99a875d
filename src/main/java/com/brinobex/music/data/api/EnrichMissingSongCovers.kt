/*
 * Fills in coverUrl for songs that have neither a cover nor an artist picture, trying three
 * sources in turn: the song-cover cache, one batch NetEase lookup, then per-song official lookups
 * with bounded concurrency. Each stage passes only its unresolved indexes to the next. The caller
 * gets the same list instance back when nothing was filled, and a modified copy otherwise. New
 * covers are written to the cache and flushed once at the end.
 */
package com.brinobex.music.data.api

import com.brinobex.music.data.model.Song
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

internal suspend fun enrichMissingSongCovers(
    songs: List<Song>,
    maxLookup: Int,
    parallelism: Int
): List<Song> {
    if (songs.isEmpty()) return songs
    // The cache must be loaded before cachedSongCover reads it.
    MusicApiService.ensureSongCoverCacheLoaded()

    // Only the first maxLookup eligible songs are tried, in list order, and a negative maxLookup
    // counts as zero; e.g. maxLookup 2 with eligible indexes 1, 4 and 7 keeps 1 and 4.
    val missingIndexes = songs.mapIndexedNotNull { index, song ->
        if (song.coverUrl.isNullOrBlank() &&
            song.artistPicUrl.isNullOrBlank() &&
            song.platform.isNotBlank() &&
            song.platformId.isNotBlank()
        ) index else null
    }.take(maxLookup.coerceAtLeast(0))

    if (missingIndexes.isEmpty()) return songs

    // Edits go to a copy, and changed decides whether the copy or the untouched input is returned.
    val enriched = songs.toMutableList()
    var changed = false
    val remainingMissing = mutableListOf<Int>()

    missingIndexes.forEach { index ->
        val song = enriched[index]
        val cachedCover = MusicApiService.cachedSongCover(song.platform, song.platformId)
        if (!cachedCover.isNullOrBlank()) {
            enriched[index] = song.copy(coverUrl = cachedCover)
            changed = true
        } else {
            remainingMissing += index
        }
    }
    if (remainingMissing.isEmpty()) {
        return if (changed) enriched else songs
    }

    // A song is a batch candidate when its trimmed platform contains the literal or equals
    // "netease" and its platformId parses as a Long.
    val batchCoverCandidates = remainingMissing.filter { index ->
        val song = enriched[index]
        val platform = song.platform.trim()
        (platform.contains("网易") || platform == "netease") &&
            song.platformId.toLongOrNull() != null
    }
    if (batchCoverCandidates.isNotEmpty()) {
        val ids = batchCoverCandidates.mapNotNull { index ->
            enriched[index].platformId.toLongOrNull()
        }.distinct()
        val covers = MusicApiService.fetchNeteaseCovers(ids)
        // An empty map leaves remainingMissing as it is, so every index falls through to the
        // per-song lookups.
        if (covers.isNotEmpty()) {
            val unresolved = mutableListOf<Int>()
            // This loop walks all remaining indexes, not only the batch candidates; any index
            // without a usable map entry stays unresolved.
            remainingMissing.forEach { index ->
                val song = enriched[index]
                val picUrl = song.platformId.toLongOrNull()?.let { covers[it] }
                if (picUrl.isNullOrBlank()) {
                    unresolved += index
                    return@forEach
                }
                val url = MusicApiService.firstValidImageUrl(picUrl)
                if (url.isNullOrBlank()) {
                    unresolved += index
                } else {
                    enriched[index] = song.copy(coverUrl = url)
                    MusicApiService.cacheSongCover(song.platform, song.platformId, url, false)
                    changed = true
                }
            }
            remainingMissing.clear()
            remainingMissing.addAll(unresolved)
        }
    }
    if (remainingMissing.isEmpty()) {
        if (changed) MusicApiService.flushSongCoverCacheIfDirty()
        return if (changed) enriched else songs
    }

    // A parallelism below 1 still allows one lookup at a time.
    val gate = Semaphore(parallelism.coerceAtLeast(1))
    val results = coroutineScope {
        remainingMissing.map { index ->
            async {
                gate.withPermit {
                    val candidate = enriched[index]
                    // A failed lookup yields null for that song alone, and the other lookups keep
                    // running.
                    try {
                        val cover = MusicApiService.firstValidImageUrl(
                            MusicApiService.fetchOfficialCoverForSong(candidate)
                        )
                        if (cover.isNullOrBlank()) null else Triple(index, candidate, cover)
                    } catch (e: Exception) {
                        null
                    }
                }
            }
        }.awaitAll().filterNotNull()
    }

    // Results are applied only after every lookup has finished, so the async blocks only read
    // enriched.
    results.forEach { (index, song, cover) ->
        enriched[index] = song.copy(coverUrl = cover)
        MusicApiService.cacheSongCover(song.platform, song.platformId, cover, false)
        changed = true
    }

    if (changed) MusicApiService.flushSongCoverCacheIfDirty()
    return if (changed) enriched else songs
}
