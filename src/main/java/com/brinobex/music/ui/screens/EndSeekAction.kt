/*
 * Slider release handler: it seeks to the released position, then ends the drag.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import com.brinobex.music.viewmodel.MusicViewModel

private class EndSeekAction(
    private val viewModel: MusicViewModel,
    private val isDragging: MutableState<Boolean>
) : Function1<Float, Unit> {
    override fun invoke(f: Float) {
        viewModel.seekTo(f)
        // Once this is false, DragCollector resumes copying progress into the drag value.
        BlurBgPlayer2.setIsDragging(isDragging, false)
        viewModel.setSeeking(false)
        return Unit
    }
}
