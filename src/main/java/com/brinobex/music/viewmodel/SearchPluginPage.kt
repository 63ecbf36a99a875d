/*
 * Fetches one page of plugin results for a platform, using currentPluginPage as the page number.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.model.Song

internal suspend fun MusicViewModel.searchPluginPage(
    platform: String,
    query: String,
): List<Song> = searchByPlugin(platform, query, currentPluginPage)
