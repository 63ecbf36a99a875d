package com.brinobex.music.ui.navigation

import androidx.navigation.NavController

/**
 * Mine screen callback: the official favourites open the playlist square.
 */
class MineScreenAction4(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.PlaylistSquare.route)
    }
}
