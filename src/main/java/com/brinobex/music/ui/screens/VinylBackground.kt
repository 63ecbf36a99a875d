/*
 * Paints a soft radial glow over the whole draw area, faint white at the center fading to
 * transparent.
 */
package com.brinobex.music.ui.screens

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.abs
import kotlin.math.max

/** Drawing block extracted from VinylDisc. */
private object VinylBackground : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val colors = listOf(
            Color.White.copy(alpha = 0.15f),
            Color.Transparent
        )
        val center = Offset(
            scope.size.width / 2f, scope.size.height / 2f)
        // The radius is 0.6 of the larger side, so a 400 × 300 area gets 240. That is always more
        // than half of either side, so the fade reaches past the middle of every edge.
        val radius = max(
            abs(scope.size.width),
            abs(scope.size.height)
        ) * 0.6f
        scope.drawRect(
            Brush.radialGradient(colors, center, radius))
    }
}

internal val VinylBackgroundGlow: (DrawScope) -> Unit = VinylBackground
