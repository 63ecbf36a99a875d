package com.brinobex.music.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.brinobex.music.data.model.ArtistSearchResult
import com.brinobex.music.viewmodel.MusicViewModel

/**
 * Lazy-list item content for one artist search result, rendered as an artist ResultCard.
 */
class ArtistResultItem(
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
        val result = items[p2] as com.brinobex.music.data.model.ArtistSearchResult
        val title = result.name
        // A zero or negative song count shows an empty subtitle instead of a count.
        val subtitle = if (result.songCount > 0) "${result.songCount} 首歌曲" else ""
        val coverUrl = result.avatarUrl
        val platform = result.platform
        ResultCard(
            coverUrl = coverUrl,
            title = title,
            subtitle = subtitle,
            platform = platform,
            isArtist = true,
            onClick = {
                viewModel.fetchArtistDetail(result)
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
