/*
 * Back callback for the search screen, calling navigateUp on the held controller.
 */
package com.brinobex.music.ui.navigation

import androidx.navigation.NavController

class SearchNavigateUp(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
