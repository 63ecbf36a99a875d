/*
 * Runs a search on one platform and updates the view model's search state. A fresh search resets
 * paging and results, while load-more advances the plugin page and appends new songs. A matching
 * MusicFree plugin is queried if one exists, otherwise searchByPlugin is called with the current
 * page, and either call is capped at 15 seconds.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.model.Song
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun MusicViewModel.runSinglePlatformSearch(platform: String, query: String, isLoadMore: Boolean) {
        try {
            // The reset happens before querying, so earlier results and errors are cleared at
            // once.
            if (!isLoadMore) {
                isSearching = true
                hasSearched = true
                currentSearchOffset = 0
                currentPluginPage = 1
                hasMoreResults = true
                searchError = null
                onlineResults = emptyList()
                currentSearchPlatform = platform
            } else {
                loadingMore = true
                currentPluginPage++
            }

            var results: List<Song>

            val pluginEntry = findMusicFreePluginByPlatform(platform)
            if (pluginEntry != null) {
                val result = withTimeoutOrNull(15_000) { fetchMusicFreeResults(pluginEntry, query) }
                if (result != null) {
                    hasMoreResults = !result.isEnd
                    // Ids are the current time in milliseconds plus the index, so they differ
                    // within one batch. The plugin's platform label overrides the requested one
                    // unless it is blank.
                    results = result.data.mapIndexed { i, item ->
                        Song(
                            id = System.currentTimeMillis() + i,
                            name = item.title, artist = item.artist, album = item.album,
                            duration = item.duration, cover = item.artwork,
                            platform = if (pluginEntry.info.platform.isBlank()) platform else pluginEntry.info.platform,
                            platformId = item.id,
                            qualities = item.rawJson,
                            pluginId = pluginEntry.id,
                        )
                    }
                } else {
                    results = emptyList()
                    searchError = "搜索超时，请稍后重试"
                }
            } else {
                val srcResults = withTimeoutOrNull(15_000) { searchByPlugin(platform, query, currentPluginPage) }
                if (srcResults == null) {
                    results = emptyList()
                    searchError = "搜索超时，请稍后重试"
                } else {
                    results = srcResults
                }
            }

            if (isLoadMore) {
                // Load-more drops songs whose platform:platformId already appears, so an item
                // repeated on page 2 is not added twice.
                val existingIds = onlineResults.map { "${it.platform}:${it.platformId}" }.toSet()
                val newResults = results.filter { "${it.platform}:${it.platformId}" !in existingIds }
                onlineResults = onlineResults + newResults
            } else {
                onlineResults = results
            }

            // 如果插件返回的歌曲缺少 lxPluginId 但给了 lxSourceKey，回填一个启用插件
            val enabledIds = lxPluginManager.getAllPluginEntries().map { it.id }.toSet()
            if (enabledIds.isNotEmpty()) {
                onlineResults = onlineResults.map { song ->
                    if (song.lxPluginId.isNullOrBlank() && !song.lxSourceKey.isNullOrBlank()) {
                        val match = lxPlugins.firstOrNull {
                            // A plugin qualifies only if it is among the manager's entries, is
                            // enabled per isPluginEnabled, and lists the song's source key.
                            it.id in enabledIds && isPluginEnabled(it.id) && it.sources.contains(song.lxSourceKey)
                        }
                        if (match != null) song.copy(lxPluginId = match.id) else song
                    } else song
                }
            }

            // The offset grows by the raw fetched count, which includes duplicates filtered out
            // above.
            currentSearchOffset += results.size
            if (onlineResults.isNotEmpty() && !isLoadMore) addSearchHistory(query)
            // Only an empty fresh search reports no results; an empty load-more page sets no
            // error.
            if (onlineResults.isEmpty() && !isLoadMore) searchError = "未找到相关结果"
        } catch (e: Exception) {
            searchError = "搜索失败: ${e.message}"
        } finally {
            // Both flags are cleared in finally, so the loading state ends even after an
            // exception.
            isSearching = false
            loadingMore = false
        }
    }
