/*
 * Click handler that plays the view model's hot chart songs as a playlist, starting at the
 * captured index.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel

internal class PlayHotChartLambda(
    private val viewModel: MusicViewModel,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.playPlaylist(viewModel.hotChartSongs, index)
    }
}
