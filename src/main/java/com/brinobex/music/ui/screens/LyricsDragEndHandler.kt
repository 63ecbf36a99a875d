/*
 * On drag end, clears the shared dragging flag and seeks to the start time of the lyric line that
 * the start and update handlers stored in dragTargetIndex.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.brinobex.music.data.model.LyricLine

internal class LyricsDragEndHandler(
    private val lyrics: List<LyricLine>,
    private val onSeekTo: ((Long) -> Unit)?,
    private val isDragging: MutableState<Boolean>,
    private val dragTargetIndex: MutableIntState
) : () -> Unit {
    override fun invoke() {
        isDragging.value = false
        val size = lyrics.size
        val index = dragTargetIndex.intValue
        // An index outside 0 until size, such as a negative value, skips the seek; a null onSeekTo
        // also does nothing.
        if (index >= 0 && index < size) {
            onSeekTo?.invoke(lyrics[dragTargetIndex.intValue].timeMs)
        }
    }
}
