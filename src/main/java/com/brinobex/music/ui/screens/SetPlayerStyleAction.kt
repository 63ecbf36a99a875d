/*
 * Click action for one option in the player style dialog, bound to a single PlayerStyle value.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import com.brinobex.music.viewmodel.MusicViewModel

private class SetPlayerStyleAction(private val viewModel: MusicViewModel, private val style: MusicViewModel.PlayerStyle, private val showPlayerStyleDialog: MutableState<Boolean>) : () -> Unit {
    /**
     * One tap changes the style through the view model and then hides the dialog by clearing
     * showPlayerStyleDialog.
     */
    override fun invoke() { viewModel.changePlayerStyle(style); setShowPlayerStyleDialog(showPlayerStyleDialog, false) }
}

internal fun setPlayerStyleAction(viewModel: MusicViewModel, style: MusicViewModel.PlayerStyle, showPlayerStyleDialog: MutableState<Boolean>): () -> Unit =
    SetPlayerStyleAction(viewModel, style, showPlayerStyleDialog)
