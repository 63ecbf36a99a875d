/*
 * Looks up official covers for recommended playlists concurrently, with each fetch holding a
 * permit from the caller's semaphore. Each hit keeps its original index. Blank URLs and exceptions
 * are dropped, and the surviving triples stay in input order.
 */
package com.brinobex.music.data.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * The async jobs run in the receiver scope, so this call suspends until every lookup has finished.
 */
internal suspend fun CoroutineScope.lookupRecommendPlaylistCovers(
    toLookup: List<Pair<Int, RecommendPlaylist>>,
    semaphore: Semaphore,
): List<Triple<Int, RecommendPlaylist, String?>> = toLookup.map { (index, playlist) ->
    async {
        semaphore.withPermit {
            try {
                val url = MusicApiService.firstValidImageUrl(
                    MusicApiService.fetchOfficialRecommendPlaylistCover(
                        playlist.platform,
                        playlist.playlistId,
                        playlist.name
                    )
                )
                if (url.isNullOrBlank()) null else Triple(index, playlist, url)
            } catch (e: Exception) {
                null
            }
        }
    }
}.awaitAll().filterNotNull()
