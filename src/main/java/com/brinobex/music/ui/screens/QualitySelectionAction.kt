/*
 * Click handler that applies quality q to the view model and calls onDismiss only after setQuality
 * has returned.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.data.api.MusicApiConfig
import com.brinobex.music.viewmodel.MusicViewModel

/** Click handler extracted from QualitySelectionSheet for quality selection. */
private class QualitySelectionAction(
    private val viewModel: MusicViewModel,
    private val q: MusicApiConfig.Quality,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.setQuality(q)
        onDismiss()
    }
}
