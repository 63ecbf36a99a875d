/*
 * Keeps a slider's shown value in step with playback progress, except while the user is dragging.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.brinobex.music.viewmodel.MusicViewModel

/** 收集 viewModel.progress 的快照流，写入 dragValue */
internal suspend fun collectProgressWhileDragging(
    viewModel: MusicViewModel,
    isDragging: MutableState<Boolean>,
    dragValue: MutableFloatState,
) {
    // snapshotFlow emits the current progress, then each new distinct value after a snapshot
    // change; collect never returns by itself, so run it in a cancellable coroutine.
    snapshotFlow(ImmersiveCoverProgressGetter(viewModel)).collect(ImmersiveCoverDragCollector(isDragging, dragValue))
}
