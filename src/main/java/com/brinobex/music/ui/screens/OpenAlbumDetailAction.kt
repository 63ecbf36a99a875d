/*
 * Click action that first marks the detail view as shown through the shared state, then asks the
 * view model to load the given album's detail.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import com.brinobex.music.data.model.AlbumSearchResult
import com.brinobex.music.viewmodel.MusicViewModel

private class OpenAlbumDetailAction(
    private val viewModel: MusicViewModel,
    private val album: AlbumSearchResult,
    private val showDetail: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDetail.value = true
        viewModel.loadAlbumDetail(album)
    }
}
