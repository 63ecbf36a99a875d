/*
 * Shows the local music screen as a destination. It holds no controller, so the screen gets only
 * the view model and no navigation callbacks.
 */
package com.brinobex.music.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.brinobex.music.ui.screens.LocalMusicScreen
import com.brinobex.music.viewmodel.MusicViewModel

/**
 * 本地音乐目的地 — 已提取到独立 class
 */
internal class LocalMusicDestination(
    private val viewModel: MusicViewModel
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        LocalMusicScreen(viewModel = viewModel)
    }
}
