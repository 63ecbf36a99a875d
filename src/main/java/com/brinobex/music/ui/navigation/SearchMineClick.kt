/*
 * Handles the Mine tap from search. It first calls requestOpenLxPlugin on the view model, then
 * navigates to the Mine route using the Discover pop-up options, so Discover and everything above
 * it leave the back stack.
 */
package com.brinobex.music.ui.navigation

import androidx.navigation.NavController
import com.brinobex.music.viewmodel.MusicViewModel

class SearchMineClick(private val viewModel: MusicViewModel, private val navController: NavController) : () -> Unit {
    override fun invoke() {
        viewModel.requestOpenLxPlugin()
        val discoverOptions = PopUpToDiscoverOptions
        navController.navigate(Screen.Mine.route) {
            discoverOptions(
                this
            )
        }
    }
}
