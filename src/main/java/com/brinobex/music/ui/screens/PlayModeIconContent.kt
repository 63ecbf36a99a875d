/*
 * Shows the icon for the view model's current play mode at 22 dp in the text colour: repeat for
 * loop, repeat-one for single, and shuffle for shuffle.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Repeat
import androidx.compose.material.icons.rounded.RepeatOne
import androidx.compose.material.icons.rounded.Shuffle
import com.brinobex.music.viewmodel.MusicViewModel

internal class PlayModeIconContent(
    private val viewModel: MusicViewModel,
    private val textColor: Color
) {
    @Composable
    operator fun invoke() {
        // This when has no else branch, so it must cover every PlayMode value; adding a mode
        // breaks compilation here until that mode gets an icon.
        val cv = when (viewModel.playMode) {
            MusicViewModel.PlayMode.LOOP -> Icons.Rounded.Repeat
            MusicViewModel.PlayMode.SINGLE -> Icons.Rounded.RepeatOne
            MusicViewModel.PlayMode.SHUFFLE -> Icons.Rounded.Shuffle
        }
        Icon(cv, null, Modifier.size(22.dp), tint = textColor)
    }
}
