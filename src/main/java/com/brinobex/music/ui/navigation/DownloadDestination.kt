/*
 * Shows the download management screen as a destination shaped like a composable route's content
 * lambda. It passes the shared view model through, and its back action is a single popBackStack on
 * the controller.
 */
package com.brinobex.music.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brinobex.music.ui.screens.DownloadScreen
import com.brinobex.music.viewmodel.MusicViewModel

/**
 * 下载管理页目的地 — 已提取到独立 class
 *
 * onBack 回调弹出当前返回栈页面。
 */
internal class DownloadDestination(
    private val viewModel: MusicViewModel,
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The route carries no arguments, so the screen is built from the view model alone.
        DownloadScreen(
            viewModel = viewModel,
            onBack = { navController.popBackStack() }
        )
    }
}
