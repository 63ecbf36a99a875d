package com.brinobex.music.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/** Seek animation for ThinProgressBar: snaps to the start position, then animates to the target. */
internal class ThinProgressBarSeek(val seekAnim: Animatable<Float, AnimationVector1D>, val from: Float, val target: Float) {
    /**
     * Snapping first restarts the animation from `from` even if one is already running; the 520 ms
     * tween then moves to target.
     */
    suspend inline operator fun CoroutineScope.invoke() { seekAnim.snapTo(from); seekAnim.animateTo(target, tween(durationMillis = 520, easing = SeekClickEasing)) }
}
