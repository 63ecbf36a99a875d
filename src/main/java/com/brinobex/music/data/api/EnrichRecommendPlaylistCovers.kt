/*
 * Fills in cover URLs for recommended playlists in three tiers: a valid URL already on the
 * playlist, then the local cover cache, then a bounded concurrent detail lookup. The cover cache
 * is loaded before any read, and the cache is flushed once at the end, only if some playlist
 * changed.
 */
package com.brinobex.music.data.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

/**
 * 为推荐歌单补封面。
 *
 * 已有有效封面的直接采用并写入本地缓存；否则先查本地缓存，仍缺的最多取 [maxLookup] 个、
 * 以 [parallelism] 路并发查询。有变化时落盘缓存并返回新列表，否则原样返回。
 */
internal suspend fun MusicApiService.enrichRecommendPlaylistCovers(
    playlists: List<RecommendPlaylist>,
    maxLookup: Int,
    parallelism: Int
): List<RecommendPlaylist> = withContext(Dispatchers.IO) {
    // Empty input returns the same list without loading the cache.
    if (playlists.isEmpty()) return@withContext playlists
    ensureRecommendCoverCacheLoaded()

    // This copy is indexed like the input so results can be written back to their original
    // positions, and changed decides whether it or the untouched input is returned.
    val enriched = playlists.toMutableList()
    var changed = false
    val missing = mutableListOf<Pair<Int, RecommendPlaylist>>()

    playlists.forEachIndexed { index, playlist ->
        val coverUrl = firstValidImageUrl(playlist.coverUrl)
        if (coverUrl.isNotBlank()) {
            enriched[index] = playlist.copy(coverUrl = coverUrl)
            cacheRecommendCover(playlist.platform, playlist.playlistId, coverUrl, false)
            // A valid URL identical to the stored field is cached but is not counted as a change.
            if (coverUrl != playlist.coverUrl) changed = true
        } else {
            val cached = cachedRecommendCover(playlist.platform, playlist.playlistId)
            if (cached.isNotBlank()) {
                enriched[index] = playlist.copy(coverUrl = cached)
                changed = true
            } else {
                // Keeps the original index so a lookup result can be placed back in the same slot.
                missing += index to playlist
            }
        }
    }

    // A negative maxLookup becomes 0, so no lookups run, and playlists past the limit keep a blank
    // cover; for example, 5 missing with maxLookup 3 queries only the first 3.
    val lookupLimit = maxLookup.coerceAtLeast(0)
    val lookups = missing.take(lookupLimit)
    if (lookups.isNotEmpty()) {
        // At least one permit, so a parallelism of 0 or below still runs the lookups one at a
        // time.
        val semaphore = Semaphore(parallelism.coerceAtLeast(1))
        val updates = coroutineScope {
            lookups.map { (index, playlist) ->
                async {
                    semaphore.withPermit {
                        val cover = fetchDetailCover(playlist)
                        // A blank result becomes null and is filtered out, leaving that playlist
                        // without a cover.
                        if (cover.isNotBlank()) Triple(index, playlist, cover)
                        else null
                    }
                }
            }.awaitAll().filterNotNull()
        }
        // Results are applied only after every lookup has finished, so enriched is written from
        // this coroutine alone.
        for ((index, playlist, cover) in updates) {
            enriched[index] = playlist.copy(coverUrl = cover)
            cacheRecommendCover(playlist.platform, playlist.playlistId, cover, false)
            changed = true
        }
    }

    if (changed) flushRecommendCoverCacheIfDirty()
    if (changed) enriched else playlists
}
