/*
 * Click handler that forwards to the view model's play/pause toggle.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel

private class TogglePlayAction(
    private val viewModel: MusicViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.togglePlay()
        return Unit
    }
}
