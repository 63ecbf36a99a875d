/*
 * Click handler that forwards to the view model's play-mode toggle.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel

internal class TogglePlayModeAction(
    private val viewModel: MusicViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.togglePlayMode()
        return Unit
    }
}
