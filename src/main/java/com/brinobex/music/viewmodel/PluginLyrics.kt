/*
 * Requests a song's lyrics from the LX plugin manager, preferring the song's non-blank plugin id
 * over the selected plugin, within lxTimeoutMs.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.lx.LxLyricsInfo
import com.brinobex.music.data.model.Song

internal suspend fun MusicViewModel.pluginLyrics(song: Song): LxLyricsInfo? {
    val source = effectiveLxSource(song)
    val pluginId = song.lxPluginId.takeIf { it.isNotBlank() } ?: lxSelectedPluginId
    return lxPluginManager.lyric(
        pluginId = pluginId,
        source = source,
        song = song,
        timeoutMs = lxTimeoutMs
    )
}
