/*
 * Draws the rounded skip-previous icon at 28 dp in the accent colour passed in at construction,
 * and calling the instance like a function emits it into the current composition.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.SkipPrevious

private class AccentIconContent(
    private val accentColor: Color
) {
    @Composable
    operator fun invoke() {
        Icon(Icons.Rounded.SkipPrevious, null, Modifier.size(28.dp), tint = accentColor)
    }
}
