package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel

/** Lambda expression extracted from UnifiedBottomBar for download progress mapping. */
private class DownloadProgressSource(
    private val dlState: MusicViewModel.DownloadState
) : () -> Float {
    /**
     * Throws ClassCastException unless dlState is Downloading; only call it for that state.
     */
    override fun invoke(): Float = (dlState as MusicViewModel.DownloadState.Downloading).progress
}
