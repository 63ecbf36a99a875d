/*
 * Searches one MusicFree plugin by its id for "music" results at currentPluginPage, the view
 * model's shared paging position.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.model.Song
import com.brinobex.music.data.musicfree.MusicFreePluginEntry

internal suspend fun MusicViewModel.searchSinglePluginResults(
    mfPlugin: MusicFreePluginEntry,
    query: String,
): List<Song> = searchByMusicFreePlugin(
    mfPlugin.id, query, currentPluginPage,
    "music",
)
