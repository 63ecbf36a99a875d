/*
 * Imports a plugin from the URL held in onlineUrl. On success it shows a toast, closes the online
 * import dialog and empties the field; on failure the dialog and the URL stay as they are.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import com.brinobex.music.viewmodel.MusicViewModel

/**
 * 说明：在线 LX 插件导入逻辑。
 */
private suspend fun importOnlineLxPlugin(
    viewModel: MusicViewModel,
    onlineUrl: MutableState<String>,
    isOnlineImporting: MutableState<Boolean>,
    showOnlineImport: MutableState<Boolean>
) {
    // trim removes whitespace around the URL, such as a pasted newline.
    val url = onlineUrl.value.trim()
    val result = viewModel.importLxPluginFromUrl(url)
    // Cleared before the branch, so the flag drops whether the import returned success or failure.
    isOnlineImporting.value = false
    if (result.isSuccess) {
        viewModel.showToast("在线导入成功")
        showOnlineImport.value = false
        onlineUrl.value = ""
    } else {
        viewModel.showToast("导入失败: ${result.exceptionOrNull()?.message}")
    }
}
