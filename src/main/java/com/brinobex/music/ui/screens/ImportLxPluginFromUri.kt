/*
 * Suspends while the view model imports a plugin from a local URI, then shows a success toast or a
 * failure toast with the exception message.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel

/**
 * 说明：从本地 URI 导入 LX 插件。
 */
private suspend fun importLxPluginFromUri(
    viewModel: MusicViewModel,
    uri: android.net.Uri
) {
    val result = viewModel.importLxPlugin(uri)
    if (result.isSuccess) {
        viewModel.showToast("插件导入成功")
    } else {
        viewModel.showToast("导入失败: ${result.exceptionOrNull()?.message}")
    }
}
