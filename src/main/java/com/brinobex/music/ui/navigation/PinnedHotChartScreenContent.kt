/*
 * Renders the same HotChartScreen as the plain hot chart destination. The differences are that
 * showLocalFirst is set and the back callback is PinnedHotChartNavigateUp.
 */
package com.brinobex.music.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.brinobex.music.ui.screens.HotChartScreen
import com.brinobex.music.viewmodel.MusicViewModel

class PinnedHotChartScreenContent(
    private val viewModel: MusicViewModel,
    private val navController: NavController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Apart from the callback class, showLocalFirst = true is what separates this destination
        // from HotChartScreenContent. The back stack entry is unused.
        HotChartScreen(
            viewModel = viewModel,
            onNavigateUp = PinnedHotChartNavigateUp(navController),
            showLocalFirst = true
        )
    }
}
