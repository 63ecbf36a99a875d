/*
 * Click handler for one quality option in a badge menu. It sets the view model's quality and then
 * closes the menu by clearing the shared showQualityMenu flag. The factory returns it as a plain
 * () -> Unit.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import com.brinobex.music.data.api.MusicApiConfig
import com.brinobex.music.viewmodel.MusicViewModel

/** Click handler extracted from QualityBadge for quality selection. */
private class QualityBadgeSetter(
    private val viewModel: MusicViewModel,
    private val quality: MusicApiConfig.Quality,
    private val showQualityMenu: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        viewModel.setQuality(quality)
        showQualityMenu.value = false
    }
}

internal fun qualityBadgeSetter(viewModel: MusicViewModel, quality: MusicApiConfig.Quality, showQualityMenu: MutableState<Boolean>): () -> Unit =
    QualityBadgeSetter(viewModel, quality, showQualityMenu)
