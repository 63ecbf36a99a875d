/*
 * Draws a 16dp clear icon with a fixed content description, tinted by a color passed as a Long.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun ClearLabel(
    secondaryText: Long
) {
    Icon(
        imageVector = Icons.Filled.Clear,
        contentDescription = "清除",
        modifier = Modifier.size(16.dp),
        tint = Color(secondaryText.toULong())
    )
}
