/*
 * Asks the view model's LX plugin manager for a song's music URL through the given plugin and
 * source, passing a fixed 8_000L argument and lxKey.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.lx.PluginEntry
import com.brinobex.music.data.model.Song

internal suspend fun fetchQualityMusicUrl(
    viewModel: MusicViewModel,
    plugin: PluginEntry,
    source: String,
    song: Song,
    lxKey: String
) = viewModel.lxPluginManager.musicUrl(
    plugin.id,
    source,
    song,
    8_000L,
    lxKey
)
