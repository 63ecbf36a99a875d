/*
 * Copies the view model's progress into the drag value each time it changes, except during a drag;
 * collect never completes, so this suspends until the coroutine is cancelled.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import com.brinobex.music.viewmodel.MusicViewModel

private suspend fun CoroutineScope.collectProgress(
    viewModel: MusicViewModel,
    isDragging: MutableState<Boolean>,
    dragValue: MutableFloatState
) {
    val pl = snapshotFlow(ProgressProvider(viewModel))
    pl.collect(DragCollector(isDragging, dragValue))
}
