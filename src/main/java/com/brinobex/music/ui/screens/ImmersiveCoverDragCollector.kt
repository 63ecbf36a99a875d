/*
 * Flow sink that copies progress into dragValue, but drops values while isDragging is set.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/** 未拖动时把进度写入 dragValue */
internal class ImmersiveCoverDragCollector(
    private val isDragging: MutableState<Boolean>,
    private val dragValue: MutableFloatState,
) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        // Dropped values are not replayed; the first emission after the drag ends resyncs the
        // value.
        if (!isDragging.value) dragValue.floatValue = value
    }
}
