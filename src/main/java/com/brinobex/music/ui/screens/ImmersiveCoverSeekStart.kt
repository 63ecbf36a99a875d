/*
 * Callback for the start of a drag that marks dragging both locally and in the view model.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import com.brinobex.music.viewmodel.MusicViewModel
import kotlin.jvm.functions.Function0

/** 开始拖动 — isDragging=true + setSeeking(true) (捕获 isDragging + viewModel) */
internal class ImmersiveCoverSeekStart(private val viewModel: MusicViewModel, private val isDragging: MutableState<Boolean>) : Function0<Unit> {
    /**
     * Setting isDragging first makes the collector drop progress updates for the rest of the drag.
     */
    override fun invoke() { isDragging.value = true; viewModel.setSeeking(true) }
}
