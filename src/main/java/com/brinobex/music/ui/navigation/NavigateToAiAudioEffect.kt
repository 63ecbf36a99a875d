/*
 * A reusable no-argument callback that pushes the AI audio effect route onto the controller it
 * holds.
 */
package com.brinobex.music.ui.navigation

import androidx.navigation.NavHostController

/**
 * 导航到 AI 音效页的回调
 */
class NavigateToAiAudioEffect(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.AiAudioEffect.route)
    }
}
