/*
 * Shows the song recognition screen as a destination shaped like a composable route's content
 * lambda. It passes the shared view model and a back action that pops the current entry.
 */
package com.brinobex.music.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brinobex.music.ui.screens.SongRecognitionScreen
import com.brinobex.music.viewmodel.MusicViewModel

/**
 * 歌曲识别（听歌识曲）页目的地 — 已提取到独立 class
 *
 * 与 AiAudioEffectDestination 结构一致。
 */
internal class SongRecognitionDestination(
    private val viewModel: MusicViewModel,
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Nothing is read from the back stack entry, so this destination needs no route arguments.
        SongRecognitionScreen(
            viewModel = viewModel,
            onBack = { navController.popBackStack() }
        )
    }
}
