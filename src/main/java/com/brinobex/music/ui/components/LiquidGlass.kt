package com.brinobex.music.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Frosted-glass surface: a translucent surface gradient clipped to the shape, with a thin light
 * rim along its edge.
 */
@Composable
fun Modifier.liquidGlassEffect(shape: Shape): Modifier {
    val surface = MaterialTheme.colorScheme.surface
    // clip comes first so the gradient stays inside the shape, and the border takes the shape so
    // the rim follows its corners. The fill goes from 85% opaque at the top to 70% at the bottom.
    return this
        .clip(shape)
        .background(Brush.verticalGradient(listOf(surface.copy(alpha = 0.85f), surface.copy(alpha = 0.7f))))
        .border(1.dp, Color.White.copy(alpha = 0.25f), shape)
}
