/*
 * Opens the player from a playlist by navigating the held controller to Screen.Player.route.
 */
package com.brinobex.music.ui.navigation

import androidx.navigation.NavController

class PlaylistOpenPlayer(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.Player.route)
    }
}
