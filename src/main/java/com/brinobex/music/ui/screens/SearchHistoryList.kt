/*
 * Lays out search history keywords as rounded, clickable chips that wrap across lines. Each chip
 * shows a small history icon and the keyword text. Tapping a chip runs SearchHistoryItemClick,
 * which calls performOnlineSearch with that chip's keyword on the view model. Chip background,
 * icon tint and text color come from Longs read as packed Compose Color bits.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.History
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brinobex.music.viewmodel.MusicViewModel

// Shows up to ten recent keywords as clickable chips.
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun SearchHistoryList(
    viewModel: MusicViewModel,
    surfaceColor: Long,
    tertiaryText: Long,
    secondaryText: Long
) {
    // FlowRow moves chips to a new line when the width runs out, with 8dp gaps between chips and
    // between lines.
    FlowRow(
        Modifier.padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Only the first ten entries of searchHistory are shown, in the view model's order. A
        // shorter list shows every entry, an empty one shows no chips, and duplicate keywords each
        // get their own chip.
        for (s in viewModel.searchHistory.take(10)) {
            // Clip comes before background and clickable, so both the fill and the touch ripple
            // follow the rounded corners. Clickable comes before padding, so the padded area is
            // also tappable. Each chip gets its own handler that captures its keyword.
            Row(
                Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color(surfaceColor.toULong()))
                    .clickable(onClick = SearchHistoryItemClick(viewModel, s))
                    .padding(horizontal = 14.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Filled.History,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = Color(tertiaryText.toULong())
                )
                Spacer(Modifier.width(6.dp))
                // The chip text uses the theme's caption style, with only its color overridden.
                Text(
                    text = s,
                    color = Color(secondaryText.toULong()),
                    style = MaterialTheme.typography.caption
                )
            }
        }
    }
}
