/*
 * Back callback for the pinned hot chart variant, calling navigateUp on the held controller.
 */
package com.brinobex.music.ui.navigation

import androidx.navigation.NavController

class PinnedHotChartNavigateUp(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
