/*
 * Searches through the LX plugin manager with the view model's selected plugin id, source and
 * timeout, and returns only the response's songs.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.model.Song

// ============================================================
// 核心逻辑: 搜索 (LX Plugin)
// ============================================================

/**
 * LX 洛雪插件专用搜索。
 */
internal suspend fun MusicViewModel.searchLuoxue(query: String): List<Song> {
    val response = lxPluginManager.search(lxSelectedPluginId, lxSelectedSource, query, lxTimeoutMs)
    return response.songs
}
