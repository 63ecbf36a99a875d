/*
 * Wraps the view model's playPrevious call so it can be passed wherever a () -> Unit is expected.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel

internal class PlayPreviousAction(private val viewModel: MusicViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.playPrevious()
    }
}
