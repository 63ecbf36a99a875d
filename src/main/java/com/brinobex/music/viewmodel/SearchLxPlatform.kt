/*
 * Hands a platform and query to the view model's searchByPlugin, always with 1.
 */
package com.brinobex.music.viewmodel

internal suspend fun searchLxPlatform(
    viewModel: MusicViewModel,
    platform: String,
    query: String
) = viewModel.searchByPlugin(platform, query, 1)
