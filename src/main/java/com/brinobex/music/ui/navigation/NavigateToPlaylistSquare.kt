package com.brinobex.music.ui.navigation

import androidx.navigation.NavHostController

/**
 * 导航到歌单广场的回调
 */
class NavigateToPlaylistSquare(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.PlaylistSquare.route)
    }
}
