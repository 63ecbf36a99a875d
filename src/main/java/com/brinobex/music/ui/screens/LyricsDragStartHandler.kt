/*
 * Starts a lyric drag: when seeking is possible it raises the shared isDragging flag and picks the
 * first target line from the touch position, using the offsets of the lazy list's visible items.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.brinobex.music.data.model.LyricLine

internal class LyricsDragStartHandler(
    private val onSeekTo: ((Long) -> Unit)?,
    private val listState: LazyListState,
    private val lyrics: List<LyricLine>,
    private val isDragging: MutableState<Boolean>,
    private val dragTargetIndex: MutableIntState
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        // Without a seek callback isDragging stays false, so the update handler ignores the drag
        // too.
        if (onSeekTo == null) {
            return
        }
        isDragging.value = true
        // Last visible line that starts above the touch point
        val item = listState.layoutInfo.visibleItemsInfo.lastOrNull { it.offset < offset.y }
        if (item != null) {
            // If the touch is above every visible item the previous target is kept; coerceIn needs
            // a non-empty lyrics list, since its range is 0 to size - 1.
            dragTargetIndex.intValue = item.index.coerceIn(0, lyrics.size - 1)
        }
    }
}
