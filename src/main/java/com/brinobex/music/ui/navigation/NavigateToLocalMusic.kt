package com.brinobex.music.ui.navigation

import androidx.navigation.NavHostController

/**
 * 导航到本地音乐的回调: the 本地 tab, switched to as the bottom bar does
 */
class NavigateToLocalMusic(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        NavigateWithPopUpToDiscover(navController)(Screen.Playlist.route)
    }
}
