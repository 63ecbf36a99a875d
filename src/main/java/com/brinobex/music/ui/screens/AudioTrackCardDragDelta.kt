/*
 * Sums each vertical drag step into a FloatRef shared with the drag-start and drag-end handlers.
 */
package com.brinobex.music.ui.screens

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.FloatRef

/** Vertical-drag handler for AudioTrackCard: accumulates the drag amount. */
internal class AudioTrackCardDragDelta(val totalY: FloatRef) : Lambda<Unit>(2), Function2<PointerInputChange, Float, Unit> {
    /**
     * Example: steps 30 and -10 leave 20.
     */
    override fun invoke(change: PointerInputChange, delta: Float) { totalY.element += delta }
}
