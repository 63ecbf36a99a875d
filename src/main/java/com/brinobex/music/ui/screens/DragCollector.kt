/*
 * Receives progress values and stores them in the drag value only while no drag is active, so the
 * user's thumb position is not overwritten mid-drag.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class DragCollector(
    private val isDragging: MutableState<Boolean>,
    private val dragValue: MutableFloatState
) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        if (!BlurBgPlayer2.isDragging(isDragging)) {
            BlurBgPlayer2.setDragValue(dragValue, value)
        }
    }
}
