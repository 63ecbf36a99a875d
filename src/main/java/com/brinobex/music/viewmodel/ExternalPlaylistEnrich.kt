/*
 * Fills in missing song covers for the external view's playlist with a quick pass and then a
 * fuller one, publishing after each. A failure in either pass ends enrichment silently and keeps
 * whatever was already published.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.api.MusicApiService
import com.brinobex.music.data.model.Playlist
import com.brinobex.music.data.model.Song

private class ExternalPlaylistEnrich(
    private val initialSongs: List<Song>,
    private val requestToken: Long,
    private val viewModel: MusicViewModel,
) {
    suspend operator fun invoke() {
        try {
            // A quick first pass publishes early, then a larger pass fills in the rest
            val quickSongs = MusicApiService.enrichMissingSongCovers(
                initialSongs,
                24,
                12,
            )
            publishIfLatest(requestToken, viewModel, quickSongs)
            // The full pass starts from the quick pass's output, so covers that pass already found
            // are kept.
            val fullSongs = MusicApiService.enrichMissingSongCovers(
                quickSongs,
                160,
                10,
            )
            publishIfLatest(requestToken, viewModel, fullSongs)
        } catch (e: Exception) {
            // Cover enrichment is best effort
        }
    }

    // Only applies the songs if no newer request has replaced this one
    private fun publishIfLatest(token: Long, viewModel: MusicViewModel, list: List<Song>) {
        if (token != viewModel.externalViewRequestToken) return
        val current = viewModel.externalViewPlaylist ?: return
        // An existing playlist cover wins; otherwise the first song with a cover supplies it. For
        // example, a blank playlist cover and songs with covers blank, x and y give x.
        val mergedCover = current.coverUrl.takeIf { it.isNotBlank() }
            ?: list.firstOrNull { it.coverUrl.isNotBlank() }?.coverUrl
            ?: ""
        val merged = current.copy(
            coverUrl = mergedCover,
            songs = list,
            songCount = list.size,
        )
        // Skipping the assignment when nothing changed avoids a needless update.
        if (merged != current) viewModel.externalViewPlaylist = merged
    }
}

internal suspend fun enrichExternalPlaylist(initialSongs: List<Song>, requestToken: Long, viewModel: MusicViewModel) =
    ExternalPlaylistEnrich(initialSongs, requestToken, viewModel)()
