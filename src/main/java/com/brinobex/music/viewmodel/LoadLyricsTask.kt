/*
 * Loads lyrics for a song from a chain of sources and stops as soon as a newer request replaces
 * this one. Text carried on the song is parsed first. The plugin engine is asked next in lx_plugin
 * mode when a source is selected. The built-in direct fetch and then the server fetch run only
 * while the list is still empty. Each path that succeeds publishes its lines and resets the index
 * to 0 at once, so lyrics can appear before later steps finish. A translation from the plugin is
 * merged at the end, and the final list, the cached parse data and the loading flag are set
 * together.
 */
package com.brinobex.music.viewmodel

import android.app.Application
import com.brinobex.music.data.api.MusicApiService
import com.brinobex.music.data.lx.LxPluginEngine
import com.brinobex.music.data.model.LyricLine
import com.brinobex.music.data.model.Song
import kotlinx.coroutines.withTimeout

// 有新的歌词请求发起后，旧请求的结果不再写入
private fun MusicViewModel.isStale(token: Long): Boolean = token != lyricsRequestToken

/**
 * 加载歌词 — 支持传入 presupplied lrcText 优先使用
 */
internal suspend fun MusicViewModel.loadLyricsTask(song: Song, platform: String, songId: String, token: Long) {
    try {
        AppLog.d("音乐 歌词", "===== loadLyricsTask START: song=${song.title}")
        var lyricsList = emptyList<LyricLine>()

        // Path 0: 直接使用 Song 对象携带的 lrcText
        if (!song.lrcText.isNullOrBlank()) {
            try {
                val parsed = MusicApiService.parseLrc(song.lrcText)
                if (parsed.isNotEmpty()) {
                    lyricsList = parsed
                    try {
                        setLyrics(lyricsList)
                        setCurrentLyricIndex(0)
                        AppLog.d("音乐 歌词", "Path 0 done: ${lyricsList.size} lines set into StateFlow")
                    } catch (_: Exception) { }
                }
            } catch (_: Exception) { }
        }
        // From here on, a stale call returns without touching state. The loading flag is left for
        // the newer request to clear.
        if (isStale(token)) return

        val useLx = apiMode == "lx_plugin"
        val pluginHasSource = !lxSelectedSource.isNullOrBlank()

        // Path 1: LX plugin 路径 — 核心歌词获取
        var tlyric: String? = null
        // This path has no isEmpty check, so plugin lyrics replace lines already set from the
        // song's own lrcText.
        if (useLx && pluginHasSource) {
            try {
                val pluginSource = effectiveLxSource(song)
                if (LxPluginEngine.isSourceSupported(pluginSource)) {
                    // A timeout throws an exception that the catch below logs. Control then falls
                    // through to Path 2 with the list still empty.
                    val lxLyric = withTimeout(8000L) {
                        LxPluginEngine.getLyric(getApplication<Application>(), pluginSource, song, 8000L)
                    }
                    if (isStale(token)) return
                    val lyricText = lxLyric?.lyric
                    if (!lyricText.isNullOrBlank()) {
                        val parsed = MusicApiService.parseLrc(lyricText)
                        if (parsed.isNotEmpty()) {
                            lyricsList = parsed
                            try {
                                // The translation is kept only when the plugin's main lyric parsed
                                // to at least one line. The other paths never set it, so only
                                // plugin lyrics get merged translations.
                                tlyric = lxLyric?.tlyric
                                setLyrics(lyricsList)
                                setCurrentLyricIndex(0)
                                AppLog.d("音乐 歌词", "Path 1/2 done: ${lyricsList.size} lines set into StateFlow")
                            } catch (e: Exception) {
                                AppLog.e("音乐 歌词", "Path 1 setLyrics crash: ${e.message}", e)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                AppLog.e("音乐 歌词", "Path 1 plugin getLyric error: ${e.message}", e)
            }
        }

        // Path 2: 内置引擎 fallback
        if (isStale(token)) return
        // Paths 2 and 3 are fallbacks. They run only if nothing earlier produced lines and there
        // is a song id to query.
        if (lyricsList.isEmpty() && songId.isNotBlank()) {
            try {
                val directLyrics = withTimeout(8000L) {
                    // The duration is divided by 1000 and truncated, so 215400 becomes 215.
                    MusicApiService.fetchLyricsDirect(
                        platform = platform,
                        songId = songId,
                        title = song.title,
                        durationSec = (song.duration / 1000).toInt(),
                    )
                } ?: emptyList()
                if (isStale(token)) return
                if (directLyrics.isNotEmpty()) {
                    lyricsList = directLyrics
                    try {
                        setLyrics(lyricsList)
                        setCurrentLyricIndex(0)
                        AppLog.d("音乐 歌词", "Path 2 done: ${lyricsList.size} lines set into StateFlow")
                    } catch (e: Exception) {
                        AppLog.e("音乐 歌词", "Path 2 setLyrics crash: ${e.message}", e)
                    }
                }
            } catch (e: Exception) {
                AppLog.e("音乐 歌词", "Path 2 fetchLyricsDirect error: ${e.message}", e)
            }
        }

        // Path 3: 服务端歌词 fallback
        if (isStale(token)) return
        if (lyricsList.isEmpty() && songId.isNotBlank()) {
            try {
                val apiResult = withTimeout(5000L) {
                    MusicApiService.fetchLyrics(platform, songId)
                } ?: emptyList()
                if (isStale(token)) return
                if (apiResult.isNotEmpty()) {
                    lyricsList = apiResult
                    try {
                        setLyrics(lyricsList)
                        setCurrentLyricIndex(0)
                        AppLog.d("音乐 歌词", "Path 3 done: ${lyricsList.size} lines set into StateFlow")
                    } catch (e: Exception) {
                        AppLog.e("音乐 歌词", "Path 3 setLyrics crash: ${e.message}", e)
                    }
                }
            } catch (e: Exception) {
                AppLog.e("音乐 歌词", "Path 3 fetchLyrics error: ${e.message}", e)
            }
        }

        if (isStale(token)) return

        // Merge translation
        if (isStale(token)) return
        // The merge works on whichever list won. In practice that is the plugin list, since tlyric
        // is set only there.
        if (!tlyric.isNullOrBlank() && lyricsList.isNotEmpty()) {
            try {
                val transMap = MusicApiService.parseLrcToMap(tlyric)
                if (transMap.isNotEmpty()) {
                    lyricsList = MusicApiService.mergeLyricTranslation(lyricsList, transMap)
                    AppLog.d("音乐 歌词", "merged translations: ${transMap.size} lines")
                }
            } catch (_: Exception) { }
        }

        // Ensure final result is set
        if (isStale(token)) return
        // This runs even when every path failed. An empty list is then published, so the previous
        // song's lines are cleared.
        setLyrics(lyricsList)
        // This is read right after the final publish, so it reflects the most recent parse done by
        // MusicApiService.
        cachedLyricsData = MusicApiService.getLastParsedLyricsData()
        setCurrentLyricIndex(0)
        setLoadingLyrics(false)
        AppLog.d("音乐 歌词", "OUT: lyricsList.size=${lyricsList.size} (final setLyrics) for song=${song.title}")
    } catch (e: Exception) {
        // Any exception that escapes the guarded paths still clears the loading flag, so the UI
        // does not stay in a loading state.
        AppLog.e("音乐 歌词", "loadLyricsTask unexpected crash: ${e.message}", e)
        setLoadingLyrics(false)
    }
}
