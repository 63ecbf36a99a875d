/*
 * Counterpart of AudioTrackCardLike, which passes true for the same MutableState on tap; this
 * passes false.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/** Hides the like animation of AudioTrackCard. */
internal class AudioTrackCardHideLike(val likeAnimVisible: MutableState<Boolean>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() { setLikeAnimVisible(likeAnimVisible, false) }
}
