/*
 * Feeds each value from a Float flow into a float state, except while the shared dragging flag is
 * set.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/** FlowCollector extracted from UnifiedBottomBar for drag value tracking. */
private class DragValueCollector(
    private val isDragging: MutableState<Boolean>,
    private val dragValue: MutableFloatState
) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        // While dragging, incoming values are dropped so the drag position is not overwritten.
        if (!isDragging.value) {
            dragValue.floatValue = value
        }
    }
}
