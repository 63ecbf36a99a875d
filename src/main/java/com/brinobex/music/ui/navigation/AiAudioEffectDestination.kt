/*
 * Renders the AI audio effect screen as a navigation destination. The class itself has the shape
 * of a Navigation Compose route content lambda, taking the animated scope and the back stack
 * entry, and its only navigation is a back action that pops the stack.
 */
package com.brinobex.music.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.brinobex.music.ui.screens.AiAudioEffectScreen
import com.brinobex.music.viewmodel.MusicViewModel

/**
 * AI 音效页目的地 — 已提取到独立 class
 *
 * onBack 回调弹出当前返回栈页面。
 */
internal class AiAudioEffectDestination(
    private val viewModel: MusicViewModel,
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The back lambda captures the controller given at construction, so popping always acts on
        // that controller's stack.
        AiAudioEffectScreen(
            viewModel = viewModel,
            onBack = { navController.popBackStack() }
        )
    }
}
