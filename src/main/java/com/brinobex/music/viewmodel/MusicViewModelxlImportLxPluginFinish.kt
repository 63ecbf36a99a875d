/*
 * Makes a freshly installed LX plugin the current one and persists every change to LocalStorage.
 * It updates the plugin list, the active URI, hash and info, and then rebuilds sources. After that
 * it selects this plugin and its first source only when the current selections are blank or
 * invalid, and it always switches apiMode to lx_plugin.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.LocalStorage
import com.brinobex.music.data.lx.PluginEntry

// 安装成功后处理
internal suspend fun MusicViewModel.importLxPluginFinish(
    entry: PluginEntry,
    fileUri: String
) {
    // Filtering by id before prepending replaces an older entry with the same id instead of
    // duplicating it, and puts the new entry first.
    lxPlugins = listOf(entry) + lxPlugins.filter { it.id != entry.id }
    persistPlugins()
    lxPluginUri = fileUri
    lxPluginHash = entry.id
    lxPluginInfo = entry.info
    LocalStorage.saveLxPluginUri(fileUri)
    LocalStorage.saveLxPluginHash(entry.id)
    LocalStorage.saveLxPluginInfo(entry.info)
    // This runs before the source check below, which reads lxSources.
    rebuildSources()
    // 自动选中新安装的插件
    if (lxSelectedPluginId.isBlank() || !lxPluginManager.isPluginLoaded(lxSelectedPluginId)) {
        lxSelectedPluginId = entry.id
        LocalStorage.saveLxSelectedPluginId(lxSelectedPluginId)
    }
    // 自动选中源（当前源无效时）
    if (lxSelectedSource.isBlank() || !lxSources.contains(lxSelectedSource)) {
        // If the plugin declares no sources, the selection becomes an empty string.
        lxSelectedSource = entry.sources.firstOrNull() ?: ""
        LocalStorage.saveLxSelectedSource(lxSelectedSource)
    }
    // 自动切换到 LX 插件模式
    apiMode = "lx_plugin"
    LocalStorage.saveApiMode(apiMode)
}
