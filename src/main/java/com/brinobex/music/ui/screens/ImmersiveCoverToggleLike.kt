/*
 * Callback that toggles the like state of a song fixed at creation.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.data.model.Song
import com.brinobex.music.viewmodel.MusicViewModel
import kotlin.jvm.functions.Function0

/** viewModel.toggleLike(song) (捕获 viewModel + song) */
internal class ImmersiveCoverToggleLike(private val viewModel: MusicViewModel, private val song: Song) : Function0<Unit> {
    /**
     * This always acts on the captured song, even if another song is playing when it runs.
     */
    override fun invoke() = viewModel.toggleLike(song)
}
