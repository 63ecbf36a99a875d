/*
 * Follows a single press on the thin progress bar through a private loop that reads the Initial
 * pass and consumes every change. While the press drags past the touch slop, a clamped 0..1 ratio
 * goes into dragRatio. On release it seeks the view model, then either clears that ratio or
 * launches an animation from the current playback ratio to the new one.
 */
package com.brinobex.music.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import com.brinobex.music.viewmodel.MusicViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

internal suspend fun AwaitPointerEventScope.thinProgressBarGesture(vm: MusicViewModel, progress: PlayerProgress, scope: CoroutineScope, barWidth: MutableState<Float>, dragRatio: MutableState<Float?>, seeking: Animatable<Float, AnimationVector1D>) = thinProgressBarDrag(vm, progress, scope, barWidth, dragRatio, seeking)

// Moving past the touch slop drags the bar and seeks on release; a plain tap seeks and animates the bar.
private suspend fun AwaitPointerEventScope.thinProgressBarDrag(
    vm: MusicViewModel,
    progress: PlayerProgress,
    scope: CoroutineScope,
    barWidth: MutableState<Float>,
    dragRatio: MutableState<Float?>,
    seeking: Animatable<Float, AnimationVector1D>,
) {
    // requireUnconsumed = false takes the press even if another handler already consumed it.
    val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
    down.consume()
    val dragSlop = viewConfiguration.touchSlop
    var offsetX = down.position.x
    var startX = offsetX
    val pointerId = down.id
    var dragging = false

    var event = awaitPointerEvent(PointerEventPass.Initial)
    while (true) {
        // The loop ends when the tracked pointer is missing from the event or lifted, so the last
        // seen x decides the seek.
        val change = event.changes.firstOrNull { it.id == pointerId } ?: break
        change.consume()
        if (!change.pressed) break
        offsetX = change.position.x
        if (!dragging) {
            val delta = abs(offsetX - startX)
            // Once set, dragging stays true for the rest of the gesture.
            if (delta > dragSlop) dragging = true
        }
        if (dragging) {
            val x = offsetX
            val width = thinProgressBarWidth(barWidth)
            setThinProgressBarDragRatio(dragRatio, (x / width).coerceIn(0f, 1f))
        }
        event = awaitPointerEvent(PointerEventPass.Initial)
    }

    val x = offsetX
    val width = thinProgressBarWidth(barWidth)
    // For example, x = 150 on a 300 px bar gives 0.5, and x = -20 clamps to 0.
    val newRatio = (x / width).coerceIn(0f, 1f)
    if (dragging) {
        vm.seekTo(newRatio)
        setThinProgressBarDragRatio(dragRatio, null)
    } else {
        val duration = progress.effectiveDurationMs
        // With zero duration the animation starts at 0; otherwise 30000 of 120000 ms gives 0.25.
        val oldRatio = if (duration > 0L) (progress.positionMs.toFloat() / duration).coerceIn(0f, 1f) else 0f
        vm.seekTo(newRatio)
        // Launching in scope lets the gesture return without waiting for the animation.
        scope.launch { animateSeek(seeking, oldRatio, newRatio) }
    }
}
