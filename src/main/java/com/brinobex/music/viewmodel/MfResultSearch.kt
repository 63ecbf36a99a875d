/*
 * Asks the plugin manager for page 1 of "music" results from one plugin, passing a null result
 * straight through.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.musicfree.MusicFreePluginEntry
import com.brinobex.music.data.musicfree.MusicFreeSearchResult

internal suspend fun MusicViewModel.mfSearchResult(
    mfPlugin: MusicFreePluginEntry,
    query: String,
): MusicFreeSearchResult? =
    musicFreePluginManager.search(mfPlugin.id, query, 1, "music")
