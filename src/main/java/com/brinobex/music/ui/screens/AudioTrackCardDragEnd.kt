package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.math.abs

/** Drag-end handler for AudioTrackCard: past the threshold, a negative drag plays the previous song, a positive one the next. */
internal class AudioTrackCardDragEnd(val totalY: FloatRef, val threshold: Float, val vm: MusicViewModel) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Only drags strictly beyond the threshold switch songs; exactly at the threshold nothing
     * happens, nor for zero.
     */
    override fun invoke() { if (abs(totalY.element) > threshold) { if (totalY.element < 0) vm.playPrevious() else vm.playNext() } }
}
