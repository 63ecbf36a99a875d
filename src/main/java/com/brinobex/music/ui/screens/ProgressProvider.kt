/*
 * Supplies the view model's progress as the value that collectProgress's snapshotFlow watches.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel

internal class ProgressProvider(
    private val viewModel: MusicViewModel
) : Function0<Float> {
    override fun invoke(): Float {
        return viewModel.progress
    }
}
