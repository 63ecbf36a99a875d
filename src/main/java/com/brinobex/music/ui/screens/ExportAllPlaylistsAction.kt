/*
 * A no-argument callable that stores the view model's playlist export in exportAllPlaylistsText,
 * then shows a toast or raises the export dialog flag.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import com.brinobex.music.viewmodel.MusicViewModel

private class ExportAllPlaylistsAction(
    private val viewModel: MusicViewModel,
    private val exportAllPlaylistsText: MutableState<String>,
    private val showExportAllPlaylistsDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setExportAllPlaylistsText(exportAllPlaylistsText, viewModel.exportAllPlaylistsAsText())
        // The text is read back from state, so empty and whitespace-only exports both count as
        // blank.
        if (getExportAllPlaylistsText(exportAllPlaylistsText).isBlank()) {
            viewModel.showToast("没有歌单可导出")
        } else {
            setShowExportAllPlaylistsDialog(showExportAllPlaylistsDialog, true)
        }
    }
}
