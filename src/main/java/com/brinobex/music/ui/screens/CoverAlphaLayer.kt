/*
 * Graphics-layer block that sets the layer's alpha from the Animatable's current value.
 */
package com.brinobex.music.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope

private class CoverAlphaLayer(
    private val coverAlpha: Animatable<Float, AnimationVector1D>
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(zr: GraphicsLayerScope) {
        val alpha = coverAlpha.value as Number
        val oh = zr
        oh.alpha = alpha.toFloat()
        // Offscreen compositing fades the layer as one flattened image, so overlapping children
        // don't show through each other.
        oh.compositingStrategy = CompositingStrategy.Offscreen
        return
    }
}
