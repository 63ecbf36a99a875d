package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.brinobex.music.data.model.Song
import com.brinobex.music.viewmodel.MusicViewModel
import kotlin.jvm.internal.Lambda

/** Tap handler for AudioTrackCard: shows the like animation and toggles the song's favourite state. */
internal class AudioTrackCardLike(val vm: MusicViewModel, val song: Song, val likeAnimVisible: MutableState<Boolean>) : Lambda<Unit>(1), Function1<Offset, Unit> {
    /**
     * The animation is shown on every tap whether the toggle adds or removes the favourite; the
     * tap position is ignored.
     */
    override fun invoke(pos: Offset) { setLikeAnimVisible(likeAnimVisible, true); vm.toggleFavorite(song) }
}
