/*
 * Renders one music-sheet search result as a ResultCard inside a lazy list. The item is looked up
 * by index and cast to MusicSheetSearchResult. Its subtitle is assembled from the creator, song
 * count and formatted play count. A click marks the detail view as shown and then asks the view
 * model to load that sheet's detail.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.brinobex.music.data.model.MusicSheetSearchResult
import com.brinobex.music.ui.components.PlaylistCardKt.formatPlayCount
import com.brinobex.music.viewmodel.MusicViewModel

private class MusicSheetItemContent(
    private val items: List<*>,
    private val cardColor: Color,
    private val subtleBorder: Color,
    private val accent: Color,
    private val primaryText: Color,
    private val secondaryText: Color,
    private val viewModel: MusicViewModel,
    private val showDetail: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within the list's range, and the item there must be a
        // MusicSheetSearchResult, or the cast on the next line throws.
        val item = items[index]
        val result = item as MusicSheetSearchResult
        val coverUrl = result.coverUrl
        val title = result.title
        // A part is added only when it is present, and the " · " separator goes in only once
        // something precedes it. For example, creator "A", 12 songs and 0 plays give "A · 12 首",
        // while a blank creator with 12 songs gives just "12 首".
        val subtitleParts = StringBuilder()

        if (!result.creator.isBlank()) subtitleParts.append(result.creator)
        if (result.songCount > 0) {
            if (subtitleParts.isNotEmpty()) subtitleParts.append(" · ")
            subtitleParts.append("${result.songCount} 首")
        }
        if (result.playCount > 0) {
            if (subtitleParts.isNotEmpty()) subtitleParts.append(" · ")
            subtitleParts.append(formatPlayCount(result.playCount))
        }

        // The click first sets showDetail to true and then calls loadMusicSheetDetail with this
        // result.
        ResultCard(
            coverUrl = coverUrl,
            title = title,
            subtitle = subtitleParts.toString(),
            platform = result.platform,
            onClick = {
                showDetail.value = true
                viewModel.loadMusicSheetDetail(result)
            },
            cardColor = cardColor,
            subtleBorder = subtleBorder,
            accent = accent,
            primaryText = primaryText,
            secondaryText = secondaryText
        )
    }
}

/**
 * Creates a new content object with the given colors and state on every call, then renders the
 * item at index in this scope.
 */
@Composable
internal fun LazyItemScope.MusicSheetItem(
    items: List<*>, cardColor: Color, subtleBorder: Color, accent: Color, primaryText: Color, secondaryText: Color,
    viewModel: MusicViewModel, showDetail: MutableState<Boolean>, index: Int
) = MusicSheetItemContent(items, cardColor, subtleBorder, accent, primaryText, secondaryText, viewModel, showDetail)(this, index)
