/*
 * Wraps a MusicViewModel as a function that forwards each chosen PlayerStyle to changePlayerStyle,
 * returning nothing.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel

private class ChangePlayerStyleAction(
    private val viewModel: MusicViewModel
) : Function1<MusicViewModel.PlayerStyle, Unit> {
    override operator fun invoke(style: MusicViewModel.PlayerStyle) {
        viewModel.changePlayerStyle(style)
    }
}
