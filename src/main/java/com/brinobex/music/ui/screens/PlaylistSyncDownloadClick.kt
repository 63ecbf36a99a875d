/*
 * Click handler that launches a coroutine to download synced data, imports each non-empty part
 * into the view model and then shows a toast.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.data.PlaylistSyncManager
import com.brinobex.music.viewmodel.MusicViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class PlaylistSyncDownloadClick(
    private val scope: CoroutineScope,
    private val viewModel: MusicViewModel,
) : Function0<Unit> {
    override fun invoke() {
        scope.launch {
            // A null result ends the coroutine with nothing imported and no toast.
            val result = PlaylistSyncManager.download()
            if (result != null) {
                val (playlists, favorites, playHistory) = result
                // Each part is checked on its own, so an empty list skips only its own import
                // call.
                if (playlists.isNotEmpty()) viewModel.importPlaylists(playlists)
                if (favorites.isNotEmpty()) viewModel.importFavorites(favorites)
                if (playHistory.isNotEmpty()) viewModel.importPlayHistory(playHistory)
                viewModel.showToast("\u6062\u590d\u5b8c\u6210")
            }
        }
    }
}

/**
 * Exposes the private handler as a plain `() -> Unit`, for example as a button's onClick.
 */
internal fun playlistSyncDownloadClick(scope: CoroutineScope, viewModel: MusicViewModel): () -> Unit = PlaylistSyncDownloadClick(scope, viewModel)
