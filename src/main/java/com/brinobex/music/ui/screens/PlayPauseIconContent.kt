/*
 * Draws the central play control in the accent colour, choosing its content from the view model's
 * buffering and playing flags each time it is invoked.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material3.CircularProgressIndicator
import com.brinobex.music.viewmodel.MusicViewModel

private class PlayPauseIconContent(
    private val viewModel: MusicViewModel,
    private val accentColor: Color
) {
    @Composable
    operator fun invoke() {
        // While buffering a progress indicator replaces the play/pause icon
        if (viewModel.isBuffering) {
            // The spinner is 28 dp with a 2.5 dp stroke, smaller than the 36 dp icon, and spins
            // indefinitely because it is given no progress value.
            CircularProgressIndicator(modifier = Modifier.size(28.dp), color = accentColor, strokeWidth = 2.5.dp)
        } else {
            // Buffering is checked first, so a track that is playing but buffering still shows the
            // spinner. Otherwise pause shows during playback and play shows at other times.
            val cv = if (viewModel.isPlaying) Icons.Rounded.Pause else Icons.Rounded.PlayArrow
            Icon(cv, null, Modifier.size(36.dp), tint = accentColor)
        }
        return Unit
    }
}
