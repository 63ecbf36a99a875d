/*
 * Closes the download-quality dialog by clearing its flag, then asks the view model to download
 * the whole current playlist.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import com.brinobex.music.viewmodel.MusicViewModel

internal class BatchDownloadAction(
    private val showDownloadQuality: MutableState<Boolean>,
    private val viewModel: MusicViewModel,
) : () -> Unit {
    override fun invoke() {
        showDownloadQuality.value = false
        viewModel.batchDownloadCurrentPlaylist()
    }
}
