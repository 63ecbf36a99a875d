/*
 * Hosts the playlist square screen. Back pops the stack, and choosing a playlist loads it by id
 * and name through the shared view model before pushing the argument-free external playlist detail
 * route.
 */
package com.brinobex.music.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brinobex.music.ui.screens.PlaylistSquareScreen
import com.brinobex.music.viewmodel.MusicViewModel

/**
 * 歌单广场目的地 — 已提取到独立 class
 *
 * 用户点击歌单卡片后通过 viewModel.loadExternalPlaylistForView 预加载数据，
 * 再跳转到 ExternalPlaylistDetail 页面展示。
 */
internal class PlaylistSquareDestination(
    private val viewModel: MusicViewModel,
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // DiscoverDestination uses the same load-then-navigate pair. Both rely on the view model,
        // not the route, to tell the detail page which playlist to show.
        PlaylistSquareScreen(
            viewModel = viewModel,
            onBack = { navController.popBackStack() },
            onPlaylistClick = { playlistId, name ->
                viewModel.loadExternalPlaylistForView(playlistId, name)
                navController.navigate(Screen.ExternalPlaylistDetail.route)
            }
        )
    }
}
