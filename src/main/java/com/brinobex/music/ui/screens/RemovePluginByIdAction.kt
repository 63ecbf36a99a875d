/*
 * Binds a view model and one plugin entry into a no-argument callback. Each call removes that
 * entry through removeLxPluginById, using the id of the captured PluginEntry.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.data.lx.PluginEntry
import com.brinobex.music.viewmodel.MusicViewModel

/**
 * 说明：按 ID 移除插件动作。
 */
private class RemovePluginByIdAction(
    private val viewModel: MusicViewModel,
    private val plugin: PluginEntry
) : Function0<Unit> {
    override fun invoke() {
        viewModel.removeLxPluginById(plugin.id)
    }
}

internal fun removePluginByIdAction(viewModel: MusicViewModel, plugin: PluginEntry): () -> Unit = RemovePluginByIdAction(viewModel, plugin)
