/*
 * Click action for one choice in the lyric colour dialog; it applies the captured colour to the
 * floating lyrics.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import com.brinobex.music.viewmodel.MusicViewModel

private class SetLyricColorAction(private val viewModel: MusicViewModel, private val color: Int, private val showLyricColorDialog: MutableState<Boolean>) : () -> Unit {
    /**
     * Closing happens in the same click, so one tap both applies the colour and dismisses the
     * dialog.
     */
    override fun invoke() { viewModel.changeFloatingLyricsColor(color); setShowLyricColorDialog(showLyricColorDialog, false) }
}

internal fun setLyricColorAction(viewModel: MusicViewModel, color: Int, showLyricColorDialog: MutableState<Boolean>): () -> Unit = SetLyricColorAction(viewModel, color, showLyricColorDialog)
