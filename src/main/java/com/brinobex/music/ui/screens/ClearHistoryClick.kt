/*
 * Click handler that asks the view model to clear its search history; it keeps no state of its
 * own.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel
import kotlin.jvm.internal.Lambda

internal class ClearHistoryClick(
    private val viewModel: MusicViewModel
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        viewModel.clearSearchHistory()
    }
}
