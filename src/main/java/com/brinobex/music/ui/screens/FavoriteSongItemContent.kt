/*
 * Builds the row content for a lazy favourites list. FavoritesItem wraps a FavoriteSongItemContent
 * that holds the list, the view model and a nullable confirm state. It returns a LazyItemScope
 * lambda that passes each index on to that holder. Each row shows a SongItem: a click plays the
 * view model's favorites from that row, and the duplicate action stores the row's song in the
 * confirm state.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.brinobex.music.ui.components.SongItem
import com.brinobex.music.viewmodel.MusicViewModel

/**
 * 说明：收藏歌曲列表项内容。
 */
private class FavoriteSongItemContent(
    private val items: List<com.brinobex.music.data.model.Song>,
    private val viewModel: MusicViewModel,
    private val showDeleteFavoriteConfirm: MutableState<com.brinobex.music.data.model.Song?>
) {
    @Composable
    fun invoke(
        itemsScope: LazyItemScope,
        index: Int
    ) {
        // The index has to be inside items, because an index out of range throws.
        val song = items[index]
        // remember, keyed on song, keeps the same lambda across recompositions until the row shows
        // a different song.
        val onDuplicate = remember(song) { { showDeleteFavoriteConfirm.value = song } }
        // The click plays viewModel.favorites rather than items, so the index has to match a
        // position in that list as well.
        SongItem(
            song = song,
            onClick = { viewModel.playPlaylist(viewModel.favorites, index) },
            onDuplicate = onDuplicate
        )
    }
}

/** The favourites list's row content (FavoritesContent calls it FavoritesItem). */
internal fun FavoritesItem(
    favorites: List<com.brinobex.music.data.model.Song>,
    viewModel: MusicViewModel,
    showDeleteFavoriteConfirm: MutableState<com.brinobex.music.data.model.Song?>
): @Composable LazyItemScope.(Int) -> Unit {
    val content = FavoriteSongItemContent(favorites, viewModel, showDeleteFavoriteConfirm)
    return { index -> content.invoke(this, index) }
}
