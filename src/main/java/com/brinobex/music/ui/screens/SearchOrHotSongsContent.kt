/*
 * Shows the top of the hot chart as a horizontal lazy row of song cards when the view model has
 * hot chart songs, and otherwise a row of three fixed cards that each start a quick search for
 * their title. The song cards come from HotSongsItemsBuilder, and the fallback cards use
 * QuickSearchLambda as their click handler.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brinobex.music.viewmodel.MusicViewModel

internal class SearchOrHotSongsContent(
    private val viewModel: MusicViewModel,
    private val accentColor: Color,
    private val tertiaryBackground: Color,
    private val labelPrimary: Color,
    private val labelSecondary: Color,
    private val secondaryBackground: Color,
    private val labelTertiary: Color,
    private val onSearchClick: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Only the first ten chart songs are shown: a chart of 25 songs gives 10 cards, and a
        // chart of 4 gives 4.
        val hotSongs = viewModel.hotChartSongs.take(10)
        // An empty chart switches to the fixed quick-search cards instead of drawing an empty row.
        if (hotSongs.isNotEmpty()) {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 20.dp), 
                horizontalArrangement = Arrangement.spacedBy(14.dp)
            ) {
                // The builder receives the LazyRow's LazyListScope, so its items are added to this
                // row.
                HotSongsItemsBuilder(
                    hotSongs = hotSongs, 
                    accentColor = accentColor, 
                    tertiaryBackground = tertiaryBackground, 
                    labelPrimary = labelPrimary, 
                    labelSecondary = labelSecondary, 
                    viewModel = viewModel
                ).invoke(this@LazyRow)
            }
        } else {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp), 
                horizontalArrangement = Arrangement.spacedBy(14.dp)
            ) {
                val quickSearchItems = listOf(
                    Pair("热歌推荐", AppleSystemRed), 
                    Pair("新歌速递", AppleSystemOrange), 
                    Pair("流行热歌", AppleSystemPink)
                )
                
                for (item in quickSearchItems) {
                    val title = item.first
                    val tint = item.second
                    // weight(1F) on each of the three cards splits the row's width equally after
                    // the two 14dp gaps, so each card gets the width minus 28dp, divided by three.
                    AppleLoadingCard(
                        title = title, 
                        tintColor = tint, 
                        modifier = Modifier.weight(1F), 
                        secondaryBackground = secondaryBackground, 
                        labelPrimary = labelPrimary, 
                        labelTertiary = labelTertiary, 
                        onClick = QuickSearchLambda(title, viewModel, onSearchClick)
                    )
                }
            }
        }
    }
}
