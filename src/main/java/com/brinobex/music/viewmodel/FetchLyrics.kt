/*
 * Fetches lyrics for a song by trying sources in a fixed order: LRC text already on the song, the
 * LX plugin, a direct platform API, a server proxy, and finally a search by title and artist. The
 * plugin result, when non-empty, replaces any local lines, and each later source runs only while
 * no lines have been parsed. Intermediate results are written to lyrics with currentLyricIndex
 * reset to 0, so something shows early. After every awaited step the request token is compared
 * with lyricsRequestToken, and a mismatch returns without further writes.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.api.MusicApiService
import com.brinobex.music.data.model.LyricLine
import com.brinobex.music.data.model.Song
import kotlinx.coroutines.withTimeoutOrNull

// Loads lyrics for a song from several sources in turn.
// A request is stale once the view model's lyrics token has moved on.
private fun MusicViewModel.isStale(token: Long): Boolean = token != lyricsRequestToken

internal suspend fun MusicViewModel.fetchLyrics(song: Song, platform: String, songId: String, requestToken: Long) {
    try {
        song.title

        // 1. 本地缓存歌词
        var parsed: List<LyricLine> = emptyList()
        // Only the plugin step fills this, so translations are merged only when the lines came
        // from the plugin.
        var translatedLyricText = ""
        try {
            if (!song.lrcText.isNullOrBlank()) {
                val lines = MusicApiService.parseLrc(song.lrcText)
                if (lines.isNotEmpty()) {
                    parsed = lines
                    lyrics = parsed
                    currentLyricIndex = 0
                    "fetchLyrics: local LRC ${lines.size} entries"
                }
            }
        } catch (_: Exception) {}
        // Returns before the plugin call if a newer request began, though the local lines may
        // already have been shown.
        if (isStale(requestToken)) return

        // 2. LX 插件歌词
        if (apiMode == "lx_plugin" && !lxSelectedSource.isNullOrBlank()) {
            try {
                // Runs even when local LRC was parsed; a timeout after 8 s yields null and keeps
                // the earlier lines.
                val pluginResult = withTimeoutOrNull(8000L) { loadPluginLyric(song) }
                if (isStale(requestToken)) return
                if (pluginResult != null && !pluginResult.lyric.isNullOrBlank()) {
                    val parsedPluginLines = MusicApiService.parseLrc(pluginResult.lyric)
                    if (parsedPluginLines.isNotEmpty()) {
                        parsed = parsedPluginLines
                        translatedLyricText = pluginResult.tlyric
                        lyrics = parsed
                        currentLyricIndex = 0
                        "fetchLyrics: plugin LRC ${parsed.size} entries"
                    }
                }
            } catch (e: Exception) {}
        }
        if (isStale(requestToken)) return

        // 3. 直连 API 歌词
        if (parsed.isEmpty() && !songId.isNullOrBlank()) {
            try {
                // A timeout or null result becomes an empty list, leaving parsed empty for the
                // server step.
                val directLines = withTimeoutOrNull(8000L) { directLyrics(platform, songId) } ?: emptyList()
                if (isStale(requestToken)) return
                if (directLines.isNotEmpty()) {
                    parsed = directLines
                    lyrics = parsed
                    currentLyricIndex = 0
                    "fetchLyrics: direct API ${parsed.size} entries"
                }
            } catch (_: Exception) {}
        }
        if (isStale(requestToken)) return

        // 4. 后端代理歌词
        if (parsed.isEmpty() && !songId.isNullOrBlank()) {
            try {
                val serverLines = withTimeoutOrNull(5000L) { serverLyrics(platform, songId) } ?: emptyList()
                if (isStale(requestToken)) return
                if (serverLines.isNotEmpty()) {
                    parsed = serverLines
                    lyrics = parsed
                    currentLyricIndex = 0
                    "fetchLyrics: server LRC ${parsed.size} entries"
                }
            } catch (_: Exception) {}
        }
        if (isStale(requestToken)) return

        // 5. 按标题兜底搜索歌词（结果直接写入 parsed）
        if (parsed.isEmpty()) {
            try {
                // The 10 s limit covers the whole block, and these lines are not written to lyrics
                // until the final assignment.
                withTimeoutOrNull(10000L) {
                    val fallbackLines = fallbackLyrics(song.title, song.artist, requestToken)
                    if (!fallbackLines.isNullOrEmpty()) parsed = fallbackLines
                }
            } catch (_: Exception) {}
        }

        if (isStale(requestToken)) return
        // 6. 合并翻译行（如果来自插件结果）
        if (translatedLyricText.isNotBlank() && parsed.isNotEmpty()) {
            try {
                val tMap = MusicApiService.parseLrcToMap(translatedLyricText)
                if (tMap.isNotEmpty()) {
                    parsed = MusicApiService.mergeLyricTranslation(parsed, tMap)
                    "fetchLyrics: merged ${tMap.size} translations"
                }
            } catch (_: Exception) {}
        }
        // Checked once more after the merge, so a newer song's lyrics are not overwritten by this
        // result.
        if (isStale(requestToken)) {
            "fetchLyrics: stale, skip (req=$requestToken cur=${lyricsRequestToken})"
            return
        }

        // When every source failed, this clears lyrics to an empty list.
        lyrics = parsed
        currentLyricIndex = 0
        "fetchLyrics done: ${song.title} -> ${parsed.size} entries"
    } catch (e: Exception) {
        "fetchLyrics failed: ${e.message}"
    }
}
