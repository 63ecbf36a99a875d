/*
 * Returns a callback that passes whatever PlayerStyle it receives straight to the view model's
 * changePlayerStyle, with no checks.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.Composable
import com.brinobex.music.viewmodel.MusicViewModel

@Composable
private fun ChangePlayerStyleAction(viewModel: MusicViewModel): (com.brinobex.music.viewmodel.MusicViewModel.PlayerStyle) -> Unit {
    return { style ->
        viewModel.changePlayerStyle(style)
    }
}
