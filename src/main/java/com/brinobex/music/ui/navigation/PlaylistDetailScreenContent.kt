/*
 * Composes the playlist detail destination. It reads the playlist id from the back stack entry's
 * arguments and passes it, with the shared view model and the back and open-player callbacks, to
 * PlaylistDetailScreen.
 */
package com.brinobex.music.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.brinobex.music.ui.screens.PlaylistDetailScreen
import com.brinobex.music.viewmodel.MusicViewModel

class PlaylistDetailScreenContent(
    private val viewModel: MusicViewModel,
    private val navController: NavController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // If the entry has no arguments bundle, playlistId falls back to 0L. A bundle without the
        // "playlistId" key also yields 0, since Bundle.getLong returns 0 for a missing key, so an
        // absent id and an id of 0 look the same here.
        PlaylistDetailScreen(
            playlistId = entry.arguments?.getLong("playlistId") ?: 0L,
            viewModel = viewModel,
            onNavigateUp = PlaylistNavigateUp(navController),
            onOpenPlayer = PlaylistOpenPlayer(navController)
        )
    }
}
