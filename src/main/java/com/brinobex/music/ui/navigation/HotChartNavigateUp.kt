/*
 * Wraps NavController.navigateUp as a plain callback the hot chart screen calls to go back.
 */
package com.brinobex.music.ui.navigation

import androidx.navigation.NavController

class HotChartNavigateUp(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
