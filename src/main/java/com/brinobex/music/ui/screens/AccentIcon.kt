package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.GraphicEq
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The effect page's icon (the player's AccentIcon class is another icon under the name this had).
 * Draws a decorative equalizer icon in the accent color, with no content description.
 */
@Composable
internal fun EffectAccentIcon(accentColor: Color) {
    Icon(Icons.Rounded.GraphicEq, null, modifier = Modifier.size(32.dp), tint = accentColor)
}
