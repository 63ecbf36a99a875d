/*
 * Builds the Mine destination's content. Each time it composes, MineScreen receives the shared
 * view model and one callback object per entry point: playlist, online sources, favorites, cloud
 * playlist, downloads, AI audio effect and playlist import. Every callback is built from the same
 * NavHostController.
 */
package com.brinobex.music.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brinobex.music.ui.screens.MineScreen
import com.brinobex.music.viewmodel.MusicViewModel

/**
 * Takes a NavHostController rather than the plain NavController the sibling destinations take, and
 * hands it to each callback constructed below.
 */
class MineScreenContent(
    private val viewModel: MusicViewModel,
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // New callback objects are created on every recomposition, because none of them is wrapped
        // in remember.
        MineScreen(
            viewModel = viewModel,
            onPlaylistClick = NavigateToPlaylistDetail(navController),
            onOnlineNeteaseClick = MineScreenAction2(navController),
            onOnlineQQMusicClick = MineScreenAction3(navController),
            onOfficialFavoritesClick = MineScreenAction4(navController),
            onCloudPlaylistClick = MineScreenAction5(navController),
            onDownloadsClick = NavigateToDownloads(navController),
            onAiAudioEffectClick = NavigateToAiAudioEffect(navController),
            onImportPlaylistClick = NavigateToImportPlaylist(navController)
        )
    }
}
