package com.brinobex.music.ui.navigation

import androidx.navigation.NavHostController

/**
 * 导航到听歌识曲的回调
 */
class NavigateToSongRecognition(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.SongRecognition.route)
    }
}
