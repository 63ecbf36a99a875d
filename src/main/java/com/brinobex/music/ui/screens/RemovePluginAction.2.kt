/*
 * Click action that removes one plugin from the view model by the id of the captured entry.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.data.lx.PluginEntry
import com.brinobex.music.viewmodel.MusicViewModel

private class RemovePluginAction(private val viewModel: MusicViewModel, private val plugin: PluginEntry) : () -> Unit {
    override fun invoke() {
        viewModel.removeLxPluginById(plugin.id)
    }
}
