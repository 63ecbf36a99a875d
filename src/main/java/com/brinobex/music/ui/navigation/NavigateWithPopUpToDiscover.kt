/*
 * Navigates to any route with PopUpToDiscoverOptions, clearing entries above Discover before
 * showing the target.
 */
package com.brinobex.music.ui.navigation

import androidx.navigation.NavHostController
import androidx.navigation.navOptions

internal class NavigateWithPopUpToDiscover(
    private val navController: NavHostController
) : (String) -> Unit {
    override fun invoke(route: String) {
        navController.navigate(route, navOptions(PopUpToDiscoverOptions))
    }
}
