/*
 * Slider value-change callback that stores each new position in the drag value without seeking
 * playback.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableFloatState

private class DragValueSetter(
    private val dragValue: MutableFloatState
) : Function1<Float, Unit> {
    override fun invoke(f: Float) {
        BlurBgPlayer2.setDragValue(dragValue, f)
        return Unit
    }
}
