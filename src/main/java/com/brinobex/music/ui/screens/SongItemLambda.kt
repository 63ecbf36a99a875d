/*
 * Renders one hot chart song card per lazy-list index, with a play action that starts hot chart
 * playback at that index.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.brinobex.music.data.model.Song
import com.brinobex.music.viewmodel.MusicViewModel

internal class SongItemLambda(
    private val items: List<Song>,
    private val accentColor: Color,
    private val tertiaryBackground: Color,
    private val labelPrimary: Color,
    private val labelSecondary: Color,
    private val viewModel: MusicViewModel,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope, 
        index: Int
    ) {
        val song = items[index]
        // items is a prefix of hotChartSongs, so index i is the same song in the full chart;
        // tapping the third card plays the full chart from index 2.
        AppleSongCard(
            song = song, 
            accentColor = accentColor, 
            onPlay = PlayHotChartLambda(viewModel, index), 
            tertiaryBackground = tertiaryBackground, 
            labelPrimary = labelPrimary, 
            labelSecondary = labelSecondary
        )
    }
}
