/*
 * Pushes the AI audio effect route onto the held controller's back stack when invoked from the
 * player.
 */
package com.brinobex.music.ui.navigation

import androidx.navigation.NavController

class PlayerOpenAiAudioEffect(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.AiAudioEffect.route)
    }
}
