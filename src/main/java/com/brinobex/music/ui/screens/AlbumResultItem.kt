package com.brinobex.music.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.brinobex.music.data.model.AlbumSearchResult
import com.brinobex.music.viewmodel.MusicViewModel

/**
 * Lazy-list item content for one album search result, rendered as a non-artist ResultCard.
 */
class AlbumResultItem(
    private val items: List<Any?>,
    private val cardColor: Color,
    private val subtleBorder: Color,
    private val accent: Color,
    private val primaryText: Color,
    private val secondaryText: Color,
    private val viewModel: MusicViewModel,
    private val showDetail: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(p1: LazyItemScope, p2: Int) {
        val result = items[p2] as com.brinobex.music.data.model.AlbumSearchResult
        val title = result.title
        val subtitle = result.artist
        val coverUrl = result.coverUrl
        val platform = result.platform
        ResultCard(
            coverUrl = coverUrl,
            title = title,
            subtitle = subtitle,
            platform = platform,
            isArtist = false,
            onClick = {
                viewModel.fetchAlbumDetail(result)
                showDetail.value = true
            },
            cardColor = cardColor,
            subtleBorder = subtleBorder,
            accent = accent,
            primaryText = primaryText,
            secondaryText = secondaryText
        )
    }
}
