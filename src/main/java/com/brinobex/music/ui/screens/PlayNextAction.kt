/*
 * Returns a callback that calls the view model's playNext each time it is invoked.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.Composable
import com.brinobex.music.viewmodel.MusicViewModel

@Composable
private fun PlayNextAction(viewModel: MusicViewModel): () -> Unit {
    return {
        viewModel.playNext()
    }
}
