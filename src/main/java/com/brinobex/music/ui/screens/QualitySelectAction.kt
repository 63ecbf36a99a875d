/*
 * Acts as the click handler for one quality choice: invoking it sets that quality on the view
 * model, then sets the dialog flag to false.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import com.brinobex.music.data.api.MusicApiConfig
import com.brinobex.music.viewmodel.MusicViewModel

internal class QualitySelectAction(
    private val viewModel: MusicViewModel,
    private val quality: MusicApiConfig.Quality,
    private val showQualityDialog: MutableState<Boolean>
) : () -> Unit {
  override operator fun invoke() {
    viewModel.setQuality(quality)
    showQualityDialog.value = false
  }
}
