/*
 * Renders up to eight of the view model's hot search keywords as ranked rows in one rounded card,
 * each row's click running a quick search for its keyword.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brinobex.music.viewmodel.MusicViewModel

internal class HotSearchesContent(
    private val viewModel: MusicViewModel,
    private val secondaryBackground: Color,
    private val labelPrimary: Color,
    private val labelSecondary: Color,
    private val separator: Color,
    private val onSearchClick: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val searches = viewModel.hotSearches
        
        // Padding comes before clip, and clip before background, so the rounded corners and fill
        // cover the inset card rather than the full width.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(secondaryBackground)
        ) {
            val topSearches = searches.take(8)
            var i = 0
            for (keyword in topSearches) {
                // index is zero-based and used for the isLast test, while i, already incremented,
                // is the one-based rank; the first keyword has index 0 and rank 1.
                val index = i++
                val isLast = if (index == Math.min(searches.size, 8) - 1) true else false
                AppleHotSearchRow(
                    rank = i, 
                    keyword = keyword, 
                    onClick = KeywordSearchLambda(keyword, viewModel, onSearchClick), 
                    labelPrimary = labelPrimary, 
                    labelSecondary = labelSecondary, 
                    separator = separator, 
                    isLast = isLast
                )
            }
        }
    }
}
