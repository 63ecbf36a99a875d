/*
 * Click action that starts playback of the whole result list, beginning at the stored index.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.data.model.Song
import com.brinobex.music.viewmodel.MusicViewModel

private class PlayPlaylistAction(
    private val viewModel: MusicViewModel,
    private val filteredResults: List<Song>,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        viewModel.playPlaylist(filteredResults, index)
    }
}

/**
 * The cast is unchecked, so the elements are not verified to be Song at this point.
 */
@Suppress("UNCHECKED_CAST")
internal fun SongPlayClick(viewModel: MusicViewModel, filteredResults: List<Any?>, index: Int): () -> Unit = PlayPlaylistAction(viewModel, filteredResults as List<Song>, index)
