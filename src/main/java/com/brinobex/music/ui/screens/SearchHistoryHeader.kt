/*
 * Draws the search history heading: a history icon and bold title on the left, and a delete icon
 * on the right that clears history through the view model. All three colors arrive as Longs and
 * are read as packed Compose Color bits. The function emits a top spacer, the row and a bottom
 * spacer as siblings, so the caller's layout decides how they stack. The tap goes through
 * ClearHistoryClick, which calls clearSearchHistory on the same view model used here.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DeleteOutline
import androidx.compose.material.icons.filled.History
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brinobex.music.viewmodel.MusicViewModel

// Colors are passed as packed Color values.
@Composable
internal fun SearchHistoryHeader(
    secondaryText: Long,
    primaryText: Long,
    viewModel: MusicViewModel
) {
    // The 24dp gap above and the 10dp gap below the row are emitted into the caller's layout, not
    // wrapped in a column here.
    Spacer(Modifier.height(24.dp))
    // SpaceBetween with fillMaxWidth pushes the title group to the start and the delete icon to
    // the end, whatever the title's width.
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The history icon has no content description because the title text next to it
            // already names the section.
            Icon(
                imageVector = Icons.Filled.History,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = Color(secondaryText.toULong())
            )
            Spacer(Modifier.width(6.dp))
            Text(
                text = "搜索历史",
                color = Color(primaryText.toULong()),
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = (-0.3).sp
            )
        }
        // The click target is only as large as the 20dp icon, because size is applied before
        // clickable. Each recomposition builds a new ClearHistoryClick bound to the current view
        // model.
        Icon(
            imageVector = Icons.Filled.DeleteOutline,
            contentDescription = "清除历史",
            tint = Color(secondaryText.toULong()),
            modifier = Modifier
                .size(20.dp)
                .clickable(onClick = ClearHistoryClick(viewModel))
        )
    }
    Spacer(Modifier.height(10.dp))
}
