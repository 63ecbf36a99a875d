/*
 * Fills in missing covers for hot-chart songs in two passes, a fast one (limit 24, concurrency 12)
 * and then a wider one (limit 120, concurrency 8). Each result is written back only while the
 * chart still matches snapshotKey.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.api.MusicApiService
import com.brinobex.music.data.model.Song

internal suspend fun MusicViewModel.hotChartRefresh(
    fetched: List<Song>,
    snapshotKey: String
) {
    try {
        val coverFastPass = MusicApiService.enrichMissingSongCovers(
            songs = fetched,
            limit = 24,
            concurrency = 12
        )
        // A different key means the chart was replaced while covers loaded, so this stale result
        // is dropped.
        val currentFastKey = hotChartSongs.joinToString("|") { HotChartSnapshotKey(it) }
        if (coverFastPass != fetched && currentFastKey == snapshotKey) {
            hotChartSongs = coverFastPass
        }

        // The wider pass starts from the fast result, or from fetched when that is empty.
        val coverFullPass = MusicApiService.enrichMissingSongCovers(
            songs = coverFastPass.ifEmpty { fetched },
            limit = 120,
            concurrency = 8
        )
        val currentFullKey = hotChartSongs.joinToString("|") { HotChartSnapshotKey(it) }
        if (coverFullPass != hotChartSongs && currentFullKey == snapshotKey) {
            hotChartSongs = coverFullPass
        }
    } catch (e: Exception) {
        // Best-effort cover enrichment; the already-loaded hot chart remains usable.
    }
}
