/*
 * Wraps searchSource so that one source cannot fail a wider search. An undeclared search action, a
 * timeout or an exception each gives an empty list instead of propagating.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.model.Song
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 按插件独立搜索单源（每源单独超时，独立失败不阻断其它源）。
 */
internal suspend fun MusicViewModel.searchSourceSafely(
    pluginId: String,
    source: String,
    keyword: String,
    perSourceTimeout: Long,
): List<Song> {
    return try {
        // 该单源是否声明支持“搜索”动作
        if (!lxPluginManager.sourceSupportsAction(pluginId, source, "search")) return emptyList()
        // The same timeout bounds both this coroutine wait and the manager's own search call.
        val result = withTimeoutOrNull(perSourceTimeout) {
            searchSource(pluginId, source, keyword, perSourceTimeout)
        }
        if (result == null) {
            // 单源超时 → 丢弃该源结果
            return emptyList()
        }
        result
    } catch (e: Exception) {
        // 单源异常 → 丢弃该源结果
        emptyList()
    }
}
