/*
 * Completes an online plugin import for a dialog held in caller-owned MutableStates: awaits the
 * view model, clears the busy flag, then either closes and empties the dialog or stores the error.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import com.brinobex.music.viewmodel.MusicViewModel

internal suspend fun importOnlinePlugin(viewModel: MusicViewModel, onlineUrl: MutableState<String>, isOnlineImporting: MutableState<Boolean>, showOnlineImport: MutableState<Boolean>, importError: MutableState<String?>) {
    // Whitespace around a pasted URL is dropped first.
    val url = onlineUrl.value.trim()
    val result = viewModel.importMusicFreePluginFromUrl(url)
    isOnlineImporting.value = false
    if (result.isSuccess) {
        viewModel.showToast("在线导入成功")
        showOnlineImport.value = false
        onlineUrl.value = ""
    } else {
        val msg = result.exceptionOrNull()?.message ?: "未知错误"
        importError.value = msg
        viewModel.showToast("导入失败: $msg")
    }
}
