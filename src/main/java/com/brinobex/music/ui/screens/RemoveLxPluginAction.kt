/*
 * No-argument callback that calls the view model's removeLxPlugin without giving any plugin
 * identifier.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel

/**
 * 说明：移除插件动作（无 ID）。
 */
private class RemoveLxPluginAction(
    private val viewModel: MusicViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.removeLxPlugin()
    }
}
