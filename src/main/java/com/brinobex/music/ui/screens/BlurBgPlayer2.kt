/*
 * Writes go straight to the state holders, so a composable that reads them recomposes;
 * DragCollector, DragValueSetter, StartSeekAction and EndSeekAction all use these accessors.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

// Accessors for the delegated dragging and drag-value states
internal object BlurBgPlayer2 {
    fun isDragging(isDragging: MutableState<Boolean>): Boolean {
        return isDragging.value
    }

    fun setIsDragging(isDragging: MutableState<Boolean>, value: Boolean) {
        isDragging.value = value
    }

    fun setDragValue(dragValue: MutableFloatState, value: Float) {
        dragValue.floatValue = value
    }
}
