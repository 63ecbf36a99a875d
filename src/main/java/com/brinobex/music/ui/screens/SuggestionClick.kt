/*
 * Click handler bound to one suggestion; invoking it starts an online search on the view model
 * with that suggestion's keyword.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel
import kotlin.jvm.internal.Lambda

internal class SuggestionClick(
    private val viewModel: MusicViewModel,
    private val suggestion: com.brinobex.music.viewmodel.MusicViewModel.SearchSuggestion
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        viewModel.performOnlineSearch(suggestion.keyword)
    }
}
