/*
 * Runs a search on one plugin source with the given timeout and returns only the songs from the
 * result.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.model.Song

/**
 * 单源（插件×源）搜索，只经顶层 manager 调用。
 */
internal suspend fun MusicViewModel.searchSource(
    pluginId: String,
    source: String,
    keyword: String,
    perSourceTimeout: Long
): List<Song> {
    return lxPluginManager.search(pluginId, source, keyword, perSourceTimeout).songs
}
