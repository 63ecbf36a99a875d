/*
 * Hosts the external playlist detail screen, which shows the playlist the view model was asked to
 * load before navigation. Back pops the stack and playing a song pushes the player route. Saving
 * calls saveExternalPlaylistToMine, and if that returns an id, this page is replaced with the
 * PlaylistDetail route for that id.
 */
package com.brinobex.music.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brinobex.music.ui.screens.ExternalPlaylistDetailScreen
import com.brinobex.music.viewmodel.MusicViewModel

/**
 * 外部歌单详情页目的地 — 已提取到独立 class
 *
 * onSave 将歌单保存到我的歌单，成功后回退并跳转到歌单详情；
 * onPlaySong 跳转到播放器。
 */
internal class ExternalPlaylistDetailDestination(
    private val viewModel: MusicViewModel,
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        ExternalPlaylistDetailScreen(
            viewModel = viewModel,
            onBack = { navController.popBackStack() },
            onSave = {
                val newId = viewModel.saveExternalPlaylistToMine()
                if (newId != null) {
                    // A null id leaves the user on this page. Popping before navigating removes
                    // this page, so going back from the new detail page skips it.
                    navController.popBackStack()
                    // For example, a returned id of 42 is turned into a route by
                    // Screen.PlaylistDetail.createRoute(42).
                    navController.navigate(Screen.PlaylistDetail.createRoute(newId))
                }
            },
            onPlaySong = { navController.navigate(Screen.Player.route) }
        )
    }
}
