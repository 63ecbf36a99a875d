/*
 * Builds the click handler for one quality option: the handler stores that quality in the view
 * model and then closes the quality sheet. selectQualityAction is the package-visible factory for
 * the private class.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import com.brinobex.music.data.api.MusicApiConfig
import com.brinobex.music.viewmodel.MusicViewModel

private class SelectQualityAction(
    private val viewModel: MusicViewModel,
    private val quality: MusicApiConfig.Quality,
    private val showQualitySheet: MutableState<Boolean>
) : Function0<Unit> {
    override operator fun invoke() {
        viewModel.setQuality(quality)
        // Runs after setQuality, so if that call throws, the sheet stays open.
        showQualitySheet.value = false
    }
}

internal fun selectQualityAction(viewModel: MusicViewModel, quality: MusicApiConfig.Quality, showQualitySheet: MutableState<Boolean>): () -> Unit =
    SelectQualityAction(viewModel, quality, showQualitySheet)
