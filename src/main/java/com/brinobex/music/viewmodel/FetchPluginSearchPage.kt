/*
 * Fetches one page of plugin search results, turning a null result, a 15-second timeout or any
 * exception (logged with the page number) into an empty list.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.model.Song
import kotlinx.coroutines.withTimeout

/**
 * 通过插件搜索获取一页结果，超时或出错时返回空列表。
 */
internal suspend fun MusicViewModel.fetchPluginSearchPage(platform: String, query: String, nextPage: Int): List<Song> {
    return try {
        withTimeout(15000L) {
            searchByPlugin(platform, query, nextPage)
        } ?: emptyList()
    } catch (e: Exception) {
        AppLog.e("音乐 搜索", "plugin search page $nextPage error: ${e.message}")
        emptyList()
    }
}
