/*
 * Draws the new-songs section header, whose see-all action calls the given click callback.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

internal class NewSongsSectionLambda(
    private val onNewSongsClick: () -> Unit,
    private val labelPrimary: Color,
    private val accentColor: Color,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // remember keyed on the callback returns the same wrapper across recompositions until
        // onNewSongsClick changes, so the header gets a stable onSeeAll.
        val onSeeAll = remember(onNewSongsClick) { { onNewSongsClick() } }
        AppleSectionHeader(
            title = "新歌速递", 
            onSeeAll = onSeeAll, 
            labelPrimary = labelPrimary, 
            accentColor = accentColor
        )
    }
}
