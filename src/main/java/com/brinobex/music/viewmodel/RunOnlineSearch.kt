/*
 * Runs one page of an online search on the current platform and keeps the outcome in the view
 * model's state. A new search resets the offset, page and results. A later call moves
 * currentPluginPage forward and appends only unseen songs. The finally block clears both loading
 * flags on every path, including the early return.
 */
package com.brinobex.music.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

suspend fun MusicViewModel.runOnlineSearch(query: String, isNewSearch: Boolean) {
    if (isNewSearch) {
        isSearching = true; hasSearched = true
        currentSearchOffset = 0; currentPluginPage = 1; hasMoreResults = true
        onlineResults = emptyList()
    } else {
        loadingMore = true; currentPluginPage++
    }
    searchError = null

    try {
        try {
            // A blank platform falls back to the default, and only a new search stores it.
            val platform = currentSearchPlatform.ifBlank { "网易云" }
            if (isNewSearch) currentSearchPlatform = platform

            val result = withTimeoutOrNull(15_000) { searchPluginPage(platform, query) }
            val pageResults = result ?: emptyList()
            // A timeout sets an error only for a new search; a timed-out load-more page just adds
            // nothing.
            if (result == null) {
                if (isNewSearch) searchError = "搜索超时，请稍后重试"
            }

            if (isNewSearch) onlineResults = pageResults
            else {
                // Songs are matched by platform and platformId, and new ones go after the
                // existing ones.
                val existingIds = onlineResults.map { "${it.platform}:${it.platformId}" }.toSet()
                val newOnes = pageResults.filter { !existingIds.contains("${it.platform}:${it.platformId}") }
                onlineResults = onlineResults + newOnes
            }
            currentSearchOffset += pageResults.size
            // A short page, such as 12 hits when searchLimit is 20, marks the end of the results.
            hasMoreResults = pageResults.size >= searchLimit

            if (onlineResults.isNotEmpty()) {
                searchError = null
                if (isNewSearch) addSearchHistory(query)
                // 异步刷新封面（延迟1.5秒）
                viewModelScope.launch {
                    refreshCoversAfterDelays()
                }
                // Returning here skips the empty-result message below.
                return
            } else if (isNewSearch && searchError == null) {
                searchError = "未找到相关结果"
            }
        } catch (e: Exception) { searchError = "搜索失败: ${e.message}" }
    } finally {
        isSearching = false; loadingMore = false
    }
}
