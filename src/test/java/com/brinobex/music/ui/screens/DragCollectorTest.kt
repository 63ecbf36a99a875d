/*
 * Checks DragCollector as a flow collector. While isDragging is false, each emitted progress is
 * written into dragValue. While it is true, emissions are dropped, so the drag position is kept.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DragCollectorTest {
    @Test fun progressFollowsPlaybackOnlyWhileNotDragging() = runBlocking {
        val isDragging = mutableStateOf(false)
        val dragValue = mutableFloatStateOf(0f)
        flowOf(0.25f).collect(DragCollector(isDragging, dragValue))
        assertEquals(0.25f, dragValue.floatValue)
        isDragging.value = true
        flowOf(0.75f).collect(DragCollector(isDragging, dragValue))
        // 0.75 was ignored because a drag was in progress.
        assertEquals(0.25f, dragValue.floatValue)
    }
}
