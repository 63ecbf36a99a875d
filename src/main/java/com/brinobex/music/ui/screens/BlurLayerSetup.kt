/*
 * Fades the lower part of drawn content to black, and is exposed as BlurLayerFade for use as a
 * content-draw callback.
 */
package com.brinobex.music.ui.screens

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

private object BlurLayerSetup : Function1<ContentDrawScope, Unit> {
    // Draws the content first, then a four-stop gradient over it.
    override fun invoke(y: ContentDrawScope) {
        val drawScope = y
        drawScope.drawContent()
        val g = Color.Transparent
        val t = Color.Black
        // Stops are fractions of the height: clear down to 25%, ramping to black by 42%, then
        // solid. On a 1000 px height, black is full from 420 px.
        val stops = Brush.verticalGradient(*arrayOf(
            Pair(0.0f, g),
            Pair(0.25f, g),
            Pair(0.42f, t),
            Pair(1.0f, t)
        ), endY = drawScope.size.height)
        drawScope.drawRect(
            stops)
    }
}

internal val BlurLayerFade: (ContentDrawScope) -> Unit = BlurLayerSetup
