/*
 * Draws a rounded skip-previous icon at 36 dp, tinted with the accent color fixed when the object
 * is built.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.SkipPrevious
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class AccentIcon(private val accentColor: Color) {
    @Composable
    operator fun invoke() {
        // Passing null as contentDescription means screen readers get no label from the icon
        // itself.
        Icon(
            Icons.Rounded.SkipPrevious,
            contentDescription = null,
            modifier = Modifier.size(36.dp),
            tint = accentColor
        )
    }
}
