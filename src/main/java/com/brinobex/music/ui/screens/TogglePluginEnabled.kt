/*
 * Binds a view model and a plugin entry into a Boolean callback of the kind a switch passes its
 * new checked value to.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.data.lx.PluginEntry
import com.brinobex.music.viewmodel.MusicViewModel

/**
 * 说明：切换插件启用状态回调。
 */
private class TogglePluginEnabled(
    private val viewModel: MusicViewModel,
    private val plugin: PluginEntry
) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        // The checked argument is not passed on; only the plugin id reaches togglePluginEnabled,
        // so the view model alone decides the new state.
        viewModel.togglePluginEnabled(plugin.id)
    }
}

internal fun togglePluginEnabledAction(viewModel: MusicViewModel, plugin: PluginEntry): (Boolean) -> Unit = TogglePluginEnabled(viewModel, plugin)
