/*
 * Ends a lyric drag on cancel by clearing the shared flag, without seeking or resetting
 * dragTargetIndex.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState

internal class LyricsDragCancelHandler(private val isDragging: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        isDragging.value = false
    }
}
