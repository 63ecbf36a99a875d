/*
 * Click handler that hands its fixed keyword, the view model and the search callback to
 * discoverScreenDoQuickSearch.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel

internal class KeywordSearchLambda(
    private val keyword: String,
    private val viewModel: MusicViewModel,
    private val onSearchClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        discoverScreenDoQuickSearch(viewModel, onSearchClick, keyword)
    }
}
