/*
 * A reusable no-argument callback that pushes the downloads route onto the controller it holds.
 */
package com.brinobex.music.ui.navigation

import androidx.navigation.NavHostController

/**
 * 导航到下载管理页的回调
 */
class NavigateToDownloads(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.Downloads.route)
    }
}
