/*
 * Pushes the Player route onto the back stack as a () -> Unit callback.
 */
package com.brinobex.music.ui.navigation

import androidx.navigation.NavHostController

internal class OpenPlayerAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.Player.route)
    }
}
