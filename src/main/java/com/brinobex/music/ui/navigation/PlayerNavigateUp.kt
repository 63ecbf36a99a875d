/*
 * Back callback for the player screen, calling navigateUp on the held controller.
 */
package com.brinobex.music.ui.navigation

import androidx.navigation.NavController

class PlayerNavigateUp(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
