/*
 * Click action that first marks the detail view as shown through the shared state, then asks the
 * view model to load the given artist's works.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import com.brinobex.music.data.model.ArtistSearchResult
import com.brinobex.music.viewmodel.MusicViewModel

private class OpenArtistWorksAction(
    private val viewModel: MusicViewModel,
    private val artist: ArtistSearchResult,
    private val showDetail: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDetail.value = true
        viewModel.loadArtistWorks(artist)
    }
}
