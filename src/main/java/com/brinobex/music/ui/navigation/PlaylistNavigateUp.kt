/*
 * Back callback for the playlist detail screen, calling navigateUp on the held controller.
 */
package com.brinobex.music.ui.navigation

import androidx.navigation.NavController

class PlaylistNavigateUp(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
