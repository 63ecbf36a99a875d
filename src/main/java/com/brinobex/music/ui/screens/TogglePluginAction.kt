/*
 * Switch callback for a plugin: the switch's new value is not passed on, and the view model
 * toggles the plugin by id.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.data.lx.PluginEntry
import com.brinobex.music.viewmodel.MusicViewModel

private class TogglePluginAction(private val viewModel: MusicViewModel, private val plugin: PluginEntry) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) { viewModel.togglePluginEnabled(plugin.id) }
}
