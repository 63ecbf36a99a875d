package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel

/** Lambda expression extracted from UnifiedBottomBar for progress state mapping. */
private class ProgressSource(
    private val viewModel: MusicViewModel
) : () -> Float {
    /**
     * Read lazily on each call, so the caller always gets the current progress.
     */
    override fun invoke(): Float = viewModel.progress
}
