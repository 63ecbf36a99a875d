/*
 * Replaces the view model's newSongs with cover-enriched copies of the fetched songs in two
 * passes. Before each write, the current list is re-keyed and compared with snapshotKey, so a list
 * replaced elsewhere in the meantime is left alone; any exception keeps whatever was last applied.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.api.MusicApiService
import com.brinobex.music.data.model.Song

internal suspend fun applyEnrichedNewSongs(
    viewModel: MusicViewModel,
    fetched: List<Song>,
    snapshotKey: String
) {
    try {
        // A quick pass first, then a fuller one; each result is applied only while the list is unchanged.
        val firstPass = MusicApiService.enrichMissingSongCovers(fetched, 24, 12)
        // The key joins each song's SongSnapshotKey with "|", so songs (p,1,a) and (q,2,b) give
        // "p:1:a|q:2:b".
        val current = viewModel.newSongs.joinToString("|", transform = SongSnapshotKey::invoke)
        if (firstPass != fetched && current == snapshotKey) {
            viewModel.newSongs = firstPass
        }
        // If the first pass returns nothing, the second pass enriches the original fetched songs
        // instead.
        val source = firstPass.ifEmpty { fetched }
        val enriched = MusicApiService.enrichMissingSongCovers(source, 120, 8)
        val latest = viewModel.newSongs.joinToString("|", transform = SongSnapshotKey::invoke)
        if (enriched != viewModel.newSongs && latest == snapshotKey) {
            viewModel.newSongs = enriched
        }
    } catch (e: Exception) {
    }
}
