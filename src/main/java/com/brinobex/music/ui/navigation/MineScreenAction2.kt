package com.brinobex.music.ui.navigation

import androidx.navigation.NavController

/**
 * Mine screen callback: the online NetEase playlists open the playlist import page.
 */
class MineScreenAction2(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.ImportPlaylist.route)
    }
}
