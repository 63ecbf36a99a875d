/*
 * Animates one visualizer bar to a height derived from its spectrum level, after a delay staggered
 * by its place in the grid. Index must be within spectrumData.
 */
package com.brinobex.music.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.math.sin

/** Suspend function extracted from SquareAudioVisualizer for bar animation. */
private class VisualizerBarAnimation(
    private val spectrumData: List<Float>,
    private val index: Int,
    private val barsPerSide: Int,
    private val isPlaying: Boolean,
    private val highEnergyScale: Float,
    private val animatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val level = spectrumData[index]
        // Each position within a side adds 10 ms and each side adds 20 ms. For example, index 13
        // with 6 bars per side waits 1×10 + 2×20 = 50 ms.
        val delayMillis = (index % barsPerSide) * 10L + (index / barsPerSide) * 20L
        delay(delayMillis)
        // The height is a 0.15 base plus the level terms, with a boost when highEnergyScale is
        // above 1 and a ±0.1 sine ripple, clamped to 0.05..1. For example, level 0.5, scale 1.2
        // and index 0 give 0.15 + 0.1 + 0.25 = 0.5.
        val targetHeight = if (isPlaying) {
            (0.15f + level * 0.2f +
                (highEnergyScale - 1f) * level * 2.5f +
                sin(index * 0.5f) * 0.1f).coerceIn(0.05f, 1f)
        } else {
            0.05f
        }
        animatable.animateTo(targetHeight, tween(durationMillis = 80, easing = FastOutSlowInEasing))
    }
}

internal fun visualizerBarAnimation(spectrumData: List<Float>, index: Int, barsPerSide: Int, isPlaying: Boolean, highEnergyScale: Float, animatable: Animatable<Float, AnimationVector1D>): suspend (CoroutineScope) -> Unit =
    VisualizerBarAnimation(spectrumData, index, barsPerSide, isPlaying, highEnergyScale, animatable)
