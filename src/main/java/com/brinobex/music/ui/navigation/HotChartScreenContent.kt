/*
 * Supplies the composable body for the hot chart destination, with a signature matching a
 * Navigation Compose destination's content lambda. It shows HotChartScreen with the shared view
 * model and a HotChartNavigateUp callback bound to the same controller.
 */
package com.brinobex.music.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.brinobex.music.ui.screens.HotChartScreen
import com.brinobex.music.viewmodel.MusicViewModel

class HotChartScreenContent(
    private val viewModel: MusicViewModel,
    private val navController: NavController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The animation scope and back stack entry are ignored, so this destination reads no route
        // arguments.
        HotChartScreen(
            viewModel = viewModel,
            onNavigateUp = HotChartNavigateUp(navController)
        )
    }
}
