/*
 * Watches the first pointer without end. It writes whether the pointer is pressed and its
 * position, scaled to 0..1 of a w × h area, into shared states.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/** Suspend function extracted from VinylDisc for pointer tracking. */
private class VinylPointerTracker(
    private val w: Int,
    private val h: Int,
    private val isActive: MutableState<Boolean>,
    private val pointerX: MutableFloatState,
    private val pointerY: MutableFloatState
) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        with(scope) {
            while (true) {
                val event = awaitPointerEvent()
                val change = event.changes.firstOrNull()
                if (change != null) {
                    if (change.pressed) {
                        isActive.value = true
                        // The position is divided by the w and h given at construction, not the
                        // current size, and then clamped. For example, x = 120 with w = 240 gives
                        // 0.5.
                        val x = (change.position.x / w).coerceIn(0f, 1f)
                        val y = (change.position.y / h).coerceIn(0f, 1f)
                        pointerX.floatValue = x
                        pointerY.floatValue = y
                    } else {
                        // Release clears the active flag but keeps the last coordinates.
                        isActive.value = false
                    }
                }
            }
        }
    }
}
