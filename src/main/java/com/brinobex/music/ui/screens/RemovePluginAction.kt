/*
 * Binds one plugin entry to a no-argument callback; invoking it passes that entry's id to
 * viewModel.removeMusicFreePlugin, so each list row can own its own remove action.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.data.musicfree.MusicFreePluginEntry
import com.brinobex.music.viewmodel.MusicViewModel

private class RemoveMusicFreePluginAction(private val viewModel: MusicViewModel, private val plugin: MusicFreePluginEntry) : () -> Unit {
    override fun invoke() = viewModel.removeMusicFreePlugin(plugin.id)
}

internal fun removeMusicFreePluginAction(viewModel: MusicViewModel, plugin: MusicFreePluginEntry): () -> Unit = RemoveMusicFreePluginAction(viewModel, plugin)
