/*
 * Draws the skip-next icon at 36 dp in the accent colour, smaller than the 40 dp play/pause icon,
 * with no content description, so it is treated as decorative.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.SkipNext

private class SkipNextContent(
    private val accentColor: Color
) {
    @Composable
    operator fun invoke() {
        Icon(imageVector = Icons.Rounded.SkipNext, contentDescription = null, modifier = Modifier.size(36.dp), tint = accentColor)
    }
}
