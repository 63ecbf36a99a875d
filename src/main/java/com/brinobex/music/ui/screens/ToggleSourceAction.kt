/*
 * Click action that toggles one source, named by src, inside one plugin through the view model;
 * ToggleSourceSwitchAction makes the same call from a switch.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.data.lx.PluginEntry
import com.brinobex.music.viewmodel.MusicViewModel

private class ToggleSourceAction(private val viewModel: MusicViewModel, private val plugin: PluginEntry, private val src: String) : () -> Unit {
    override fun invoke() { viewModel.toggleSourceEnabled(plugin.id, src) }
}

internal fun toggleSourceAction(viewModel: MusicViewModel, plugin: PluginEntry, src: String): () -> Unit = ToggleSourceAction(viewModel, plugin, src)
