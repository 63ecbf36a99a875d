package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.d
import androidx.compose.runtime.Composable
import app.animation.bc1
import app.animation.cp1
import app.animation.pu0
import app.animation.wd1
import app.animation.xc1
import com.brinobex.music.viewmodel.MusicViewModel

private class PlayModeIconContent(
    private val viewModel: MusicViewModel,
    private val textColor: Long
) {
    @Composable
    operator fun invoke() {
        // The when covers every PlayMode with no else, so adding a mode breaks compilation here
        // until an icon is chosen for it.
        val cv = when (viewModel.playMode) {
            MusicViewModel.PlayMode.LOOP -> bc1.p()
            MusicViewModel.PlayMode.SINGLE -> xc1.y()
            MusicViewModel.PlayMode.SHUFFLE -> wd1.av()
        }
        pu0.a(cv, null, d.n(cp1.b, 22f), textColor)
    }
}
