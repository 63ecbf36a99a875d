/*
 * Composes the player destination, handing PlayerScreen the shared view model and two callbacks
 * bound to the controller. One goes back and the other opens the AI audio effect route.
 */
package com.brinobex.music.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.brinobex.music.ui.screens.PlayerScreen
import com.brinobex.music.viewmodel.MusicViewModel

class PlayerScreenContent(
    private val viewModel: MusicViewModel,
    private val navController: NavController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Both callbacks wrap the controller passed in at construction, so they act on the same
        // back stack this destination belongs to.
        PlayerScreen(
            viewModel = viewModel,
            onNavigateUp = PlayerNavigateUp(navController),
            onOpenAiAudioEffect = PlayerOpenAiAudioEffect(navController)
        )
    }
}
