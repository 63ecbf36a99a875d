/*
 * Click handler bound to one song that asks the view model to flip that song's liked state;
 * toggleLikeAction returns it as a plain lambda.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.data.model.Song
import com.brinobex.music.viewmodel.MusicViewModel

private class ToggleLikeAction(
    private val viewModel: MusicViewModel,
    private val song: Song
) : Function0<Unit> {
    override fun invoke() {
        viewModel.toggleLike(song)
        return Unit
    }
}

internal fun toggleLikeAction(viewModel: MusicViewModel, song: Song): () -> Unit = ToggleLikeAction(viewModel, song)
