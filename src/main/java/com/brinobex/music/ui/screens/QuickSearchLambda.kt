/*
 * Click handler that passes a loading card's title to discoverScreenDoQuickSearch as the search
 * text.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel

internal class QuickSearchLambda(
    private val title: String,
    private val viewModel: MusicViewModel,
    private val onSearchClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        discoverScreenDoQuickSearch(viewModel, onSearchClick, title)
    }
}
