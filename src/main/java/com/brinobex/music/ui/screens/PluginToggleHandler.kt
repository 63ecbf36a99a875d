/*
 * Adapts a switch's Boolean change callback to enable or disable one MusicFree plugin, forwarding
 * the plugin id captured at construction and the new checked value to the view model.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.data.musicfree.MusicFreePluginEntry
import com.brinobex.music.viewmodel.MusicViewModel

private class PluginToggleHandler(private val viewModel: MusicViewModel, private val plugin: MusicFreePluginEntry) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = viewModel.toggleMusicFreePlugin(plugin.id, value)
}

internal fun pluginToggleHandler(viewModel: MusicViewModel, plugin: MusicFreePluginEntry): (Boolean) -> Unit = PluginToggleHandler(viewModel, plugin)
