/*
 * Switch variant of ToggleSourceAction that makes the same toggleSourceEnabled call for one plugin
 * source.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.data.lx.PluginEntry
import com.brinobex.music.viewmodel.MusicViewModel

private class ToggleSourceSwitchAction(private val viewModel: MusicViewModel, private val plugin: PluginEntry, private val src: String) : (Boolean) -> Unit {
    /**
     * The switch's Boolean is not used; each change goes to the view model as a toggle of that
     * source.
     */
    override fun invoke(it: Boolean) { viewModel.toggleSourceEnabled(plugin.id, src) }
}

internal fun toggleSourceSwitchAction(viewModel: MusicViewModel, plugin: PluginEntry, src: String): (Boolean) -> Unit = ToggleSourceSwitchAction(viewModel, plugin, src)
