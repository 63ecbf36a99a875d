/*
 * Searches for the given song by title and artist and, when a match is found, fills in its cover
 * and/or lyrics as the flags request. Platforms are tried in a fixed order, and the first
 * non-empty result wins. Lyrics come first from the LX plugin, then from a direct fetch. A play
 * token is checked between network steps, so results for a song that is no longer current are
 * dropped. If anything changed, the current song, its playlist entry, the service cover and the
 * lyric state are updated in that order.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.api.MusicApiService
import com.brinobex.music.data.lx.LxPluginEngine
import com.brinobex.music.data.lxsdk.LxSdkSearchManager
import com.brinobex.music.data.model.LyricLine
import com.brinobex.music.data.model.Song

internal suspend fun MusicViewModel.fillOnlineCoverAndLyrics(song: Song, needCover: Boolean, needLyrics: Boolean, playToken: Long) =
    loadOnlineCoverAndLyrics(song, needCover, needLyrics, playToken)

private suspend fun MusicViewModel.loadOnlineCoverAndLyrics(
    song: Song,
    needCover: Boolean,
    needLyrics: Boolean,
    playToken: Long
) {
    // A song with blank title and artist trims to an empty query, so nothing is searched.
    val query = "${song.title} ${song.artist}".trim()
    if (query.isBlank()) return

    // The order of this list decides which platform's match is used when several would succeed.
    val platforms = listOf("tx", "wy", "kg", "kw")
    var matchedSong: Song? = null
    var matchedPlatform = ""

    // 逐个搜索平台，找到匹配的就停
    for (p in platforms) {
        // Checked before each platform, so a stale request stops without making further searches.
        if (isStale(playToken)) return
        try {
            // Each search is capped at 8 s. A timeout or an error is swallowed, and the loop moves
            // on to the next platform.
            val result = kotlinx.coroutines.withTimeout(8000L) {
                LxSdkSearchManager.search(p, query, 1, timeoutMs = 8000L)
            }
            if (result != null && result.songs.isNotEmpty()) {
                matchedSong = result.songs.first()
                matchedPlatform = p
                break
            }
        } catch (e: Exception) {}
    }

    if (matchedSong == null) return
    if (isStale(playToken)) return

    // 封面
    var coverUrl = song.coverUrl
    // The existing cover is replaced only when a cover is requested and the match has a non-blank
    // one.
    if (needCover && !matchedSong.coverUrl.isNullOrBlank()) {
        coverUrl = matchedSong.coverUrl
    }

    // 歌词
    var lrcText = song.lrcText
    var lrcLines: List<LyricLine>? = null
    if (needLyrics) {
        // 优先 LX 脚本歌词
        try {
            val lyricResult = kotlinx.coroutines.withTimeout(8000L) {
                LxPluginEngine.getLyric(getApplication(), matchedPlatform, matchedSong, timeoutMs = 8000L)
            }
            if (lyricResult != null && !lyricResult.lyric.isNullOrBlank()) {
                lrcText = lyricResult.lyric
            }
        } catch (e: Exception) {}

        // LX 歌词为空，尝试直接获取
        if (lrcText.isNullOrBlank() && !matchedSong.platformId.isNullOrBlank()) {
            try {
                val directLyrics = kotlinx.coroutines.withTimeout(8000L) {
                    fetchDirectLyrics(matchedSong)
                }
                if (directLyrics != null && directLyrics.isNotEmpty()) {
                    lrcLines = directLyrics
                }
            } catch (e: Exception) {}
        }
    }

    // Checked again because the two lyric calls can take up to 8 + 8 = 16 s after the last check.
    if (isStale(playToken)) return

    // 更新封面和歌词
    val coverChanged = coverUrl != song.coverUrl
    // A non-null lrcLines always counts as a change, even when lrcText is unchanged.
    val lrcChanged = lrcText != song.lrcText || lrcLines != null
    if (!coverChanged && !lrcChanged) return

    // Only the cover and lrcText are copied into the song; directly fetched lines are kept only in
    // the lyric state.
    val updatedSong = song.copy(coverUrl = coverUrl, lrcText = lrcText)
    currentSong = updatedSong

    // 更新播放列表
    val idx = playlist.indexOfFirst { it.platformId == song.platformId && it.platform == song.platform }
    if (idx >= 0) {
        val updated = playlist.toMutableList()
        updated[idx] = updatedSong
        playlist = updated
    }

    if (coverChanged) {
        pushCoverToService(coverUrl)
    }

    if (lrcChanged) {
        when {
            // Directly fetched lines take priority. lrcText is parsed only when it differs from
            // the song's original text.
            lrcLines != null && lrcLines!!.isNotEmpty() -> {
                lyrics = lrcLines!!
                // The lyric index restarts at 0 for the new lines.
                currentLyricIndex = 0
                cachedLyricsData = MusicApiService.getLastParsedLyricsData()
            }
            lrcText != song.lrcText -> {
                try {
                    // A parse error or an empty result leaves the existing lyrics untouched.
                    val parsed = MusicApiService.parseLrc(lrcText)
                    if (parsed.isNotEmpty()) {
                        lyrics = parsed
                        currentLyricIndex = 0
                        cachedLyricsData = MusicApiService.getLastParsedLyricsData()
                    }
                } catch (_: Exception) {}
            }
        }
    }
}
