/*
 * Click handler that asks the view model to play the previous track.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel

private class PlayPreviousAction(
    private val viewModel: MusicViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.playPrevious()
        return Unit
    }
}
