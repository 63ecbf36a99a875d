/*
 * Asks the plugin manager for album info from one plugin and source, passing rawJson and a fixed
 * 15_000 limit.
 */
package com.brinobex.music.viewmodel

internal class LoadAlbumDetailResult(private val viewModel: MusicViewModel, private val pluginId: String, private val source: String, private val rawJson: String) {
    suspend fun getResult() = viewModel.lxPluginManager.getAlbumInfo(pluginId, source, rawJson, 15_000)
}
