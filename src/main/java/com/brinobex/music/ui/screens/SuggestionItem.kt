/*
 * Draws one search suggestion as a full-width row that holds a search icon and the keyword text.
 * Tapping the row runs an online search for that keyword through SuggestionClick. Tint colors come
 * from the fields, while the text style comes from the theme.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brinobex.music.viewmodel.MusicViewModel
import kotlin.jvm.internal.Lambda

class SuggestionItem(
    private val items: List<MusicViewModel.SearchSuggestion>,
    private val viewModel: MusicViewModel,
    private val tertiaryText: Color,
    private val primaryText: Color
) {
    @Composable
    operator fun invoke(p1: LazyItemScope, p2: Int) {
        // Throws when p2 is outside items.
        val suggestion = items[p2]
        val base = Modifier
        // A fresh SuggestionClick is built on each composition, bound to this index's suggestion.
        val clickable = base.fillMaxWidth().clickable(onClick = SuggestionClick(viewModel, suggestion))
        // The same 12 serves as the row's vertical padding and as the gap between icon and text,
        // so changing it alters both.
        val spacing = 12f
        val rowModifier = clickable.padding(horizontal = 20.dp, vertical = spacing.dp)
        val verticalAlignment = Alignment.CenterVertically
        // Full-width clickable row: search icon, spacer, keyword
        Row(rowModifier, verticalAlignment = verticalAlignment) {
        // No content description is given; the 18 dp icon is tinted with tertiaryText, while the
        // keyword below uses primaryText.
        Icon(Icons.Default.Search, null, base.size(18.dp), tint = tertiaryText)
        Spacer(base.width(spacing.dp))
        val keyword = suggestion.keyword
        val style = MaterialTheme.typography.bodyMedium
        Text(keyword, color = primaryText, style = style)
        }
    }
}
