/*
 * Builds the favorites section of a lazy list from the view model's favorites. It hands the row
 * key, row content and content type to helpers that each get the same list, and passes the
 * delete-confirm state through to the rows.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.brinobex.music.viewmodel.MusicViewModel

private class FavoritesContent(
    private val viewModel: MusicViewModel,
    private val showDeleteFavoriteConfirm: MutableState<com.brinobex.music.data.model.Song?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Read once, so the count, key lambda, row content and content type all index into one
        // list.
        val favorites = viewModel.favorites
        scope.items(
            count = favorites.size,
            key = { index -> FavoritesKeyFn(index, favorites[index]) },
            itemContent = FavoritesItem(
                favorites = favorites,
                viewModel = viewModel,
                showDeleteFavoriteConfirm = showDeleteFavoriteConfirm,
            ),
            contentType = FavoritesContentType(favorites),
        )
    }
}

internal fun favoritesContent(viewModel: MusicViewModel, showDeleteFavoriteConfirm: MutableState<com.brinobex.music.data.model.Song?>): (LazyListScope) -> Unit =
    FavoritesContent(viewModel, showDeleteFavoriteConfirm)
