package com.brinobex.music.ui.navigation

import androidx.navigation.NavController

/**
 * Mine screen callback: the online QQ Music playlists open the playlist import page.
 */
class MineScreenAction3(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.ImportPlaylist.route)
    }
}
