/*
 * Builds a no-argument click handler for one style that first reports that style as selected, then
 * calls the dismiss callback.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel

private class SelectStyleAndDismiss(
    private val onStyleSelected: (MusicViewModel.PlayerStyle) -> Unit,
    private val style: MusicViewModel.PlayerStyle,
    private val onDismiss: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        // The selection is reported before onDismiss is invoked; swapping these lines reverses
        // that order.
        onStyleSelected.invoke(style)
        onDismiss.invoke()
    }
}

/**
 * Each call captures its own style, so every row gets a separate handler.
 */
internal fun selectStyleAndDismiss(onStyleSelected: (MusicViewModel.PlayerStyle) -> Unit, style: MusicViewModel.PlayerStyle, onDismiss: () -> Unit): () -> Unit =
    SelectStyleAndDismiss(onStyleSelected, style, onDismiss)
