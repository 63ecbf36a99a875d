/*
 * Builds the discover screen and wires each of its entry points to a route on the shared
 * NavHostController. Most callbacks are reusable NavigateTo objects that each push one fixed
 * route, and the hot chart entries use inline lambdas. Opening a playlist first asks the view
 * model to load it by id and name, then pushes the external playlist detail route.
 */
package com.brinobex.music.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brinobex.music.ui.screens.DiscoverScreen
import com.brinobex.music.viewmodel.MusicViewModel

/**
 * 发现页目的地 — 已提取到独立 class
 *
 * 接收 8 个导航回调，对应导航目标涵盖
 * Search/PlaylistSquare/AiAudioEffect/AiRecognition/Downloads/LocalMusic/
 * ImportPlaylist/ExternalPlaylistDetail。
 * 点击外部歌单时先通过 viewModel.loadExternalPlaylistForView 预加载，再导航到 ExternalPlaylistDetail。
 */
internal class DiscoverDestination(
    private val viewModel: MusicViewModel,
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Order matters in onNavigateToPlaylist. The ExternalPlaylistDetail route carries no id or
        // name, so the playlist to show reaches the next page only through
        // loadExternalPlaylistForView on the shared view model. The AI recognition entry is wired
        // to NavigateToSongRecognition.
        DiscoverScreen(
            viewModel = viewModel,
            onNavigateToSearch = NavigateToSearch(navController),
            onNavigateToPlaylistSquare = NavigateToPlaylistSquare(navController),
            onNavigateToAiAudioEffect = NavigateToAiAudioEffect(navController),
            onNavigateToAiRecognition = NavigateToSongRecognition(navController),
            onNavigateToDownloads = NavigateToDownloads(navController),
            onNavigateToLocalMusic = NavigateToLocalMusic(navController),
            onNavigateToImportPlaylist = NavigateToImportPlaylist(navController),
            onNavigateToHotChart = { navController.navigate(Screen.HotChart.route) },
            onNavigateToPinnedHotChart = { navController.navigate(Screen.PinnedHotChart.route) },
            onNavigateToPlaylist = { playlistId, name ->
                viewModel.loadExternalPlaylistForView(playlistId, name)
                navController.navigate(Screen.ExternalPlaylistDetail.route)
            }
        )
    }
}
