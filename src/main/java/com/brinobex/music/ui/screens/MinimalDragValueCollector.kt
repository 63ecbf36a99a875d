package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Copies emitted progress into dragValue unless the user is dragging.
 */
internal class MinimalDragValueCollector(
    private val isDragging: MutableState<Boolean>,
    private val dragValue: MutableFloatState
) : FlowCollector<Float> {
    /**
     * Skipped values are not buffered, so the slider jumps to the next emission after the drag
     * ends.
     */
    override suspend fun emit(value: Float) {
        // Progress updates are ignored while the user drags the slider
        if (!isDragging.value) {
            dragValue.floatValue = value
        }
    }
}
