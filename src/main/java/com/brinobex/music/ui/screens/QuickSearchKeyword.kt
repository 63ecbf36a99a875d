/*
 * Click handler that runs doQuickSearch with a keyword supplied at construction, alongside the
 * view model and onSearchClick callback.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel
import kotlin.jvm.internal.Lambda

internal class QuickSearchKeyword(
    private val keyword: String,
    private val viewModel: MusicViewModel,
    private val onSearchClick: Function0<Unit?>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        doQuickSearch(this.viewModel, this.onSearchClick, this.keyword)
    }
}
