package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.d
import androidx.compose.runtime.Composable
import app.animation.ad1
import app.animation.bc1
import app.animation.cp1
import app.animation.pu0
import app.animation.yb2
import com.brinobex.music.viewmodel.MusicViewModel

private class PlayPauseIconContent(
    private val viewModel: MusicViewModel,
    private val accentColor: Long
) {
    @Composable
    operator fun invoke() {
        // While buffering a progress indicator replaces the play/pause icon
        if (viewModel.isBuffering) {
            // The indicator is 28 units, smaller than the 36-unit icon, with a 2.5 stroke.
            yb2.b(d.n(cp1.b, 28f), accentColor, 2.5f, 0L, 0)
        } else {
            // Shows the icon for the action a tap would perform, chosen from isPlaying.
            val cv = if (viewModel.isPlaying) ad1.I() else bc1.o()
            pu0.a(cv, null, d.n(cp1.b, 36f), accentColor)
        }
        return Unit
    }
}
