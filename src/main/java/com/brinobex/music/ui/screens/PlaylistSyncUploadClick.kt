/*
 * Click handler that launches a coroutine to upload the view model's user playlists, favorites,
 * play history and search history. Its result is not read, so nothing is shown here.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.data.PlaylistSyncManager
import com.brinobex.music.viewmodel.MusicViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class PlaylistSyncUploadClick(
    private val scope: CoroutineScope,
    private val viewModel: MusicViewModel,
) : Function0<Unit> {
    override fun invoke() {
        scope.launch {
            PlaylistSyncManager.upload(
                viewModel.userPlaylists,
                viewModel.favorites,
                viewModel.playHistory,
                viewModel.searchHistory,
            )
        }
    }
}

/**
 * Exposes the private upload handler as a plain `() -> Unit` click callback.
 */
internal fun playlistSyncUploadClick(scope: CoroutineScope, viewModel: MusicViewModel): () -> Unit = PlaylistSyncUploadClick(scope, viewModel)
