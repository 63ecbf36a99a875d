/*
 * Slider drag-start handler: it raises the local drag flag, which stops DragCollector overwriting
 * the thumb, then tells the view model that seeking has begun.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import com.brinobex.music.viewmodel.MusicViewModel

private class StartSeekAction(
    private val viewModel: MusicViewModel,
    private val isDragging: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        BlurBgPlayer2.setIsDragging(isDragging, true)
        viewModel.setSeeking(true)
        return Unit
    }
}
