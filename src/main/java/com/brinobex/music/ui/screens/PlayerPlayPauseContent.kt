/*
 * Composable content for the play/pause control, chosen from the view model's isBuffering and
 * isPlaying flags and tinted with the accent colour.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.PlayArrow
import com.brinobex.music.viewmodel.MusicViewModel

internal class PlayerPlayPauseContent(
    private val viewModel: MusicViewModel,
    private val accentColor: Color
) {
    @Composable
    operator fun invoke() {
        // Buffering takes priority over playing: while it is true a 34 dp spinner replaces the
        // icon whatever isPlaying says.
        if (viewModel.isBuffering) {
            CircularProgressIndicator(modifier = Modifier.size(34.dp), color = accentColor, strokeWidth = 2.5.dp)
        }
        else {
            // Shows Pause while playing and PlayArrow otherwise; the null contentDescription
            // leaves it without an accessibility label.
            Icon(
                imageVector = if (viewModel.isPlaying) Icons.Rounded.Pause else Icons.Rounded.PlayArrow,
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                tint = accentColor
            )
        }
    }
}
