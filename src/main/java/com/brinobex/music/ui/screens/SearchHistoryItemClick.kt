/*
 * Click handler bound to one keyword; invoking it starts an online search for that keyword through
 * the view model.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel
import kotlin.jvm.internal.Lambda

internal class SearchHistoryItemClick(
    private val viewModel: MusicViewModel,
    private val keyword: String
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        viewModel.performOnlineSearch(keyword)
    }
}
