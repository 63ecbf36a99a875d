/*
 * Loads built-in plugins into the view model's plugin manager, first with a sync-and-load, then a
 * second set through the application.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.lx.BuiltinPluginManager

private class BuiltinPluginLoad(
    private val viewModel: MusicViewModel,
) {
    suspend operator fun invoke() {
        BuiltinPluginManager.syncAndLoad(viewModel.lxPluginManager, null)
        BuiltinPluginManager.loadCjxz123Plugins(viewModel.application, viewModel.lxPluginManager, null)
    }
}
