/*
 * Draws the play button's glyph from view-model state: a spinner while buffering, otherwise pause
 * when playing and play when not.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brinobex.music.viewmodel.MusicViewModel

@Composable
private fun PlayStateIcon(viewModel: MusicViewModel, accentColor: Color) {
    val isBuffering = viewModel.isBuffering
    // Buffering is checked first, so the spinner shows even while isPlaying is true.
    if (isBuffering) {
        // The spinner is drawn at 36dp, smaller than the 44dp icons, with a thin 2.5dp stroke.
        CircularProgressIndicator(modifier = Modifier.size(36.dp), color = accentColor, strokeWidth = 2.5.dp)
    } else {
        Icon(if (viewModel.isPlaying) Icons.Rounded.Pause else Icons.Rounded.PlayArrow, null, modifier = Modifier.size(44.dp), tint = accentColor)
    }
}
