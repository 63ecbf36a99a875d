package com.brinobex.music.ui.screens

import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.FloatRef

/** Drag-start handler for AudioTrackCard: resets the accumulated vertical drag. */
internal class AudioTrackCardDragStart(val totalY: FloatRef) : Lambda<Unit>(1), Function1<Offset, Unit> {
    /**
     * Resetting here keeps a previous gesture's distance from counting toward this drag's
     * threshold.
     */
    override fun invoke(it: Offset) { totalY.element = 0f }
}
