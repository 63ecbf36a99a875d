/*
 * A reusable no-argument callback that pushes the search route onto the controller it holds.
 */
package com.brinobex.music.ui.navigation

import androidx.navigation.NavHostController

/**
 * 导航到搜索页的回调
 */
class NavigateToSearch(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.Search.route)
    }
}
