/*
 * Click handler that runs doQuickSearch with the fixed game-BGM keyword, passing the view model
 * and onSearchClick.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel
import kotlin.jvm.internal.Lambda

internal class QuickSearchGame(
    private val viewModel: MusicViewModel,
    private val onSearchClick: Function0<Unit?>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        doQuickSearch(this.viewModel, this.onSearchClick, "游戏BGM")
    }
}
