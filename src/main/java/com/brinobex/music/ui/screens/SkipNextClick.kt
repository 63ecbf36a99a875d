/*
 * Click handler that advances playback by calling the view model's playNext.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel

internal class SkipNextClick(
    private val viewModel: MusicViewModel
) : Function0<Unit> {
    override operator fun invoke() {
        viewModel.playNext()
    }
}
