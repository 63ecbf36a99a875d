/*
 * Turns presses and drags on a bar into seek fractions. Each press starts a gesture that calls
 * onSeekStart, then onSeek for the press and every move, then onSeekFinished with the last
 * fraction.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/** Suspend function extracted from SeekBar for progress bar drag handling. */
private class SeekBarDragScope(
    private val onSeekStart: () -> Unit,
    private val onSeek: (Float) -> Unit,
    private val onSeekFinished: (Float) -> Unit
) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        with(scope) {
            while (true) {
                val firstPress = awaitFirstDown()
                firstPress.consume()
                // The floor of 1 keeps the divisions below defined before the bar has a width.
                val barWidthPx = size.width.coerceAtLeast(1).toFloat()
                // For example, a press at 150 px on a 300 px bar gives 0.5, and presses past
                // either edge clamp to 0 or 1.
                var lastFraction = (firstPress.position.x / barWidthPx).coerceIn(0f, 1f)
                onSeekStart()
                onSeek(lastFraction)
                try {
                    while (true) {
                        val event = awaitPointerEvent(PointerEventPass.Initial)
                        val change = event.changes.firstOrNull() ?: break
                        change.consume()
                        if (!change.pressed) break
                        lastFraction = (change.position.x / barWidthPx).coerceIn(0f, 1f)
                        onSeek(lastFraction)
                    }
                } finally {
                    // Because this is in finally, the finish callback also runs if the gesture
                    // ends by cancellation in the middle of a drag.
                    onSeekFinished(lastFraction)
                }
            }
        }
    }
}
