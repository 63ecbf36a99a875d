/*
 * Moves the drag target as the finger moves: it finds the visible line nearest the container's
 * center, estimates one line's height, and shifts that line's index by how many lines the drag
 * amount covers.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import com.brinobex.music.data.model.LyricLine
import kotlin.math.abs

internal class LyricsDragUpdateHandler(
    private val onSeekTo: ((Long) -> Unit)?,
    private val listState: LazyListState,
    private val density: Float,
    private val lyrics: List<LyricLine>,
    private val isDragging: MutableState<Boolean>,
    private val containerHeight: MutableIntState,
    private val dragTargetIndex: MutableIntState
) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        // Consumed even when no drag is active, so no other pointer handler acts on this change.
        change.consume()
        if (isDragging.value && onSeekTo != null) {
            val items = listState.layoutInfo.visibleItemsInfo
            if (!items.isEmpty()) {
                val center = containerHeight.intValue / 2.0f
                // Visible line closest to the vertical center of the container
                val closest = items.minByOrNull { abs(it.size / 2.0f + it.offset - center) }
                if (closest != null) {
                    // Line height is the gap between the first two visible items' offsets; with
                    // only one visible item it falls back to 60 dp converted to pixels with
                    // density.
                    val lineHeight = if (items.size > 1) {
                        abs(items[1].offset - items[0].offset).toFloat()
                    } else {
                        60.0f * density
                    }
                    // Dragging up gives a negative dragAmount and so a later line: dragAmount -130
                    // with 60 px lines gives delta 2; toInt truncates, so a move under one line
                    // height gives 0.
                    val delta = (-dragAmount / lineHeight).toInt()
                    dragTargetIndex.intValue = (closest.index + delta).coerceIn(0, lyrics.size - 1)
                }
            }
        }
    }
}
