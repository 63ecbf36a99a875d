/*
 * Renders a fixed 16dp delete glyph whose tint comes from the passed colour scheme, so it follows
 * light and dark themes.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.ColorScheme

/**
 * Small delete icon drawn in the scheme's onSurfaceVariant colour at 40% alpha.
 */
@Composable
private fun DeleteLabel(cs: ColorScheme) {
    // The string is the icon's content description for accessibility services.
    Icon(Icons.Default.Delete, "删除", modifier = Modifier.size(16.dp), tint = cs.onSurfaceVariant.copy(alpha = 0.4f))
}
