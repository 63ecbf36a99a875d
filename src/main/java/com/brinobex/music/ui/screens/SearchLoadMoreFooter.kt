/*
 * Draws the footer at the end of the search results list. When the view model reports loadingMore,
 * the footer shows a small spinner next to a loading label. Otherwise it shows a rounded button
 * that calls loadMoreResults on the view model. The branch is picked from loadingMore each time
 * the footer composes.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brinobex.music.viewmodel.MusicViewModel

@Suppress("FunctionName")
private class SearchLoadMoreFooter(
    private val viewModel: MusicViewModel,
    private val surfaceColor: Color,
    private val accent: Color,
    private val secondaryText: Color
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The outer box fills the width and adds 20dp of horizontal padding and 14dp of vertical
        // padding around whichever branch is shown.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 14.dp),
            contentAlignment = Alignment.Center
        ) {
            // The clickable modifier exists only in the else branch, so the footer cannot be
            // clicked while loadingMore is true.
            if (viewModel.loadingMore) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = accent,
                        strokeWidth = 2.dp
                    )
                    // The spacer puts an 8dp gap between the 20dp spinner and the label.
                    Spacer(Modifier.width(8.dp))
                    Text(
                        "加载中...",
                        color = secondaryText,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            } else {
                // Modifier order matters here. The clip rounds the rectangular background to 12dp
                // corners, and clickable comes before the 14dp vertical padding, so the padded
                // area also responds to taps.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(surfaceColor, RectangleShape)
                        .clickable { viewModel.loadMoreResults() }
                        .padding(vertical = 14.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        "加载更多",
                        color = secondaryText,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }
}

/**
 * Creates the footer with the given colors and view model on every call, then invokes it with this
 * item scope.
 */
@Composable
internal fun LazyItemScope.SearchLoadMoreFooterItem(viewModel: MusicViewModel, surfaceColor: Color, accent: Color, secondaryText: Color) = SearchLoadMoreFooter(viewModel, surfaceColor, accent, secondaryText)(this)
