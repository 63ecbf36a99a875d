/*
 * Composes the search destination. SearchScreen gets the shared view model and three callbacks
 * built from the controller: go back, open song recognition, and the Mine action.
 */
package com.brinobex.music.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.brinobex.music.ui.screens.SearchScreen
import com.brinobex.music.viewmodel.MusicViewModel

class SearchScreenContent(
    private val viewModel: MusicViewModel,
    private val navController: NavController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // SearchMineClick alone also receives the view model, because it calls requestOpenLxPlugin
        // before navigating to Mine.
        SearchScreen(
            viewModel = viewModel,
            onNavigateUp = SearchNavigateUp(navController),
            onOpenSongRecognition = SearchOpenSongRecognition(navController),
            onMineClick = SearchMineClick(viewModel, navController = navController)
        )
    }
}
