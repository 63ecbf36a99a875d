/*
 * Imports a plugin from a picked file Uri through the view model and reports the outcome as a
 * toast; it must run in a coroutine.
 */
package com.brinobex.music.ui.screens

import android.net.Uri
import com.brinobex.music.viewmodel.MusicViewModel

private class PluginImportLauncher(private val viewModel: MusicViewModel, private val uri: Uri) {
    suspend fun importPlugin() {
        val result = viewModel.importLxPlugin(uri)
        // The failure toast carries the exception's message.
        if (result.isSuccess) { viewModel.showToast("插件导入成功") } else { viewModel.showToast("导入失败: ${result.exceptionOrNull()?.message}") }
    }
}

internal suspend fun importPluginFile(viewModel: MusicViewModel, uri: Uri) = PluginImportLauncher(viewModel, uri).importPlugin()
