/*
 * Searches by "title artist" and tries at most the first three results whose title contains, or is
 * contained in, the song title, ignoring case. For each candidate, its embedded LRC text is parsed
 * first; if that gives nothing, its lyrics are fetched directly by platform and id. The first
 * non-empty list is stored in fetchedLyrics and ends the loop.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.api.MusicApiService
import com.brinobex.music.data.model.LyricLine
import com.brinobex.music.data.model.Song
import kotlin.jvm.internal.Ref

internal suspend fun MusicViewModel.lyricsSearch(song: Song, fetchedLyrics: Ref.ObjectRef<List<LyricLine>?>, token: Long) {
        val fallbackTitle = (song.title + " " + song.artist).trim()
        val fallbackResults = MusicApiService.searchByKeyword(fallbackTitle)
        // A stale token returns before any candidate is tried, leaving fetchedLyrics untouched.
        if (token.isStale()) return

        for (candidate in fallbackResults.take(3)) {
            val titleMatches = candidate.title.contains(song.title, ignoreCase = true) ||
                song.title.contains(candidate.title, ignoreCase = true)
            if (!titleMatches) continue

            val candidateLrc = candidate.lrcText
            if (!candidateLrc.isNullOrBlank()) {
                val parsed = MusicApiService.parseLrc(candidateLrc)
                if (parsed.isNotEmpty()) {
                    fetchedLyrics.element = parsed
                    break
                }
            }

            // Skipped when either id or platform is null or blank.
            val candidateId = candidate.platformId
            val candidatePlatform = candidate.platform
            if (!candidateId.isNullOrBlank() && !candidatePlatform.isNullOrBlank()) {
                val parsed = MusicApiService.fetchLyricsDirect(candidatePlatform, candidateId)
                if (parsed.isNotEmpty()) {
                    fetchedLyrics.element = parsed
                    break
                }
            }

            // Checked after each candidate so a stale token stops further lookups.
            if (token.isStale()) return
        }
}
