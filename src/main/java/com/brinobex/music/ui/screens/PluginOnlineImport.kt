/*
 * Imports a plugin from the typed URL and updates the online-import dialog state from the result.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import com.brinobex.music.viewmodel.MusicViewModel

private class PluginOnlineImport(private val viewModel: MusicViewModel, private val onlineUrl: MutableState<String>, private val isOnlineImporting: MutableState<Boolean>, private val showOnlineImport: MutableState<Boolean>) {
    suspend fun importOnline() {
        val url = pluginOnlineUrl(onlineUrl).trim()
        val result = viewModel.importLxPluginFromUrl(url)
        // The importing flag is cleared before the result is checked, so the progress state ends
        // on success and failure alike.
        setPluginOnlineImporting(isOnlineImporting, false)
        // On success the dialog closes and the URL field is emptied; on failure both stay, so the
        // user can correct the address.
        if (result.isSuccess) {
            viewModel.showToast("在线导入成功")
            setPluginShowOnlineImport(showOnlineImport, false)
            setPluginOnlineUrl(onlineUrl, "")
        } else { viewModel.showToast("导入失败: ${result.exceptionOrNull()?.message}") }
    }
}

internal suspend fun importPluginOnline(viewModel: MusicViewModel, onlineUrl: MutableState<String>, isOnlineImporting: MutableState<Boolean>, showOnlineImport: MutableState<Boolean>) =
    PluginOnlineImport(viewModel, onlineUrl, isOnlineImporting, showOnlineImport).importOnline()
