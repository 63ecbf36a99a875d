/*
 * Callback for the end of a drag: it seeks to the final value and ends the drag state.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import com.brinobex.music.viewmodel.MusicViewModel
import kotlin.jvm.functions.Function1

/** 结束拖动 — viewModel.seekTo + isDragging=false + setSeeking(false) (捕获 viewModel + isDragging) */
internal class ImmersiveCoverSeekEnd(private val viewModel: MusicViewModel, private val isDragging: MutableState<Boolean>) : Function1<Float, Unit> {
    /**
     * The seek is sent before isDragging is cleared, so the collector starts copying progress
     * again only after the seek request.
     */
    override fun invoke(ms: Float) { viewModel.seekTo(ms); isDragging.value = false; viewModel.setSeeking(false) }
}
