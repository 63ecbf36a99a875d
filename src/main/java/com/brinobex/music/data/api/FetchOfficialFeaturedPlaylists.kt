/*
 * Fetches official featured playlists from QQ, NetEase, Kuwo and Kugou concurrently, then merges
 * them and returns a ranked, capped list. Both limits are clamped first: for example, totalLimit
 * 10 becomes 20, and perPlatformLimit 200 becomes 150.
 */
package com.brinobex.music.data.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * 各平台官方/系统雷达的推荐歌单聚合结果。
 */
suspend fun fetchOfficialFeaturedPlaylists(totalLimit: Int = 80, perPlatformLimit: Int = 40): List<RecommendPlaylist> = withContext(Dispatchers.IO) {
    val total = totalLimit.coerceIn(20, 500)
    val perPlatform = perPlatformLimit.coerceIn(6, 150)
    val groups = coroutineScope {
        listOf(
            async { MusicApiService.fetchQQOfficialFeaturedPlaylists(perPlatform) },
            async { MusicApiService.fetchNeteaseOfficialFeaturedPlaylists(perPlatform) },
            async { MusicApiService.fetchKuwoOfficialFeaturedPlaylists(perPlatform) },
            async { MusicApiService.fetchKugouOfficialFeaturedPlaylists(perPlatform) }
        ).awaitAll()
    }
    val merged = mutableListOf<RecommendPlaylist>()
    val seen = linkedSetOf<String>()
    // Items are passed on in platform order: QQ, NetEase, Kuwo, then Kugou. addRecommendPlaylist
    // decides which ones enter merged, using seen, which starts empty on each call.
    groups.flatten().forEach { item ->
        MusicApiService.addRecommendPlaylist(merged, seen, item)
    }
    // In a descending sort true comes before false, so playlists with a non-blank cover come
    // first, then those with higher play counts.
    merged
        .sortedWith(
            compareByDescending<RecommendPlaylist> { !it.coverUrl.isNullOrBlank() }
                .thenByDescending { it.playCount }
        )
        .take(total)
}
