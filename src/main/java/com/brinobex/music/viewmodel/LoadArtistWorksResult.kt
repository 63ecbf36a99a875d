/*
 * Asks the plugin manager for an artist's works from one plugin and source, passing rawJson and a
 * fixed 15_000 limit.
 */
package com.brinobex.music.viewmodel

internal class LoadArtistWorksResult(private val viewModel: MusicViewModel, private val pluginId: String, private val source: String, private val rawJson: String) {
    suspend fun getResult() = viewModel.lxPluginManager.getArtistWorks(pluginId, source, rawJson, 15_000)
}
