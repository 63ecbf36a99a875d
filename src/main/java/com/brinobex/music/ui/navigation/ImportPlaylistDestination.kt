/*
 * Hosts the import playlist screen and turns its outcomes into navigation. Back pops the stack,
 * and a successful import swaps this page for the detail page of the imported playlist id.
 */
package com.brinobex.music.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brinobex.music.ui.screens.ImportPlaylistScreen
import com.brinobex.music.viewmodel.MusicViewModel

/**
 * 导入歌单页目的地 — 已提取到独立 class
 *
 * 导入成功后，通过 navController.popBackStack() 回退到之前页面再压入 PlaylistDetail，
 * ImportPlaylist 页面因此不会留在返回栈中。
 */
internal class ImportPlaylistDestination(
    private val viewModel: MusicViewModel,
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // onImportSuccess pops before it navigates. Reversing the two calls would pop the new
        // detail page instead and leave the import page on top.
        ImportPlaylistScreen(
            viewModel = viewModel,
            onBack = { navController.popBackStack() },
            onImportSuccess = { playlistId ->
                navController.popBackStack()
                navController.navigate(Screen.PlaylistDetail.createRoute(playlistId))
            }
        )
    }
}
