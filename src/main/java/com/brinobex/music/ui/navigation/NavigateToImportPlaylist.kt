/*
 * A reusable no-argument callback that pushes the import playlist route onto the controller it
 * holds.
 */
package com.brinobex.music.ui.navigation

import androidx.navigation.NavHostController

/**
 * 导航到导入歌单页的回调
 */
class NavigateToImportPlaylist(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.ImportPlaylist.route)
    }
}
