/*
 * Imports a MusicFree plugin from a content URI and toasts the result.
 */
package com.brinobex.music.ui.screens

import android.net.Uri
import com.brinobex.music.viewmodel.MusicViewModel

internal suspend fun importPluginFromUri(viewModel: MusicViewModel, uri: Uri) {
    val result = viewModel.importMusicFreePlugin(uri)
    // A failure lacking a message shows the word null.
    if (result.isSuccess) viewModel.showToast("MusicFree 插件导入成功") else viewModel.showToast("导入失败: ${result.exceptionOrNull()?.message}")
}
