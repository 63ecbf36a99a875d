/*
 * Forwards each invocation to the view model's togglePlay, exposing it as a plain () -> Unit.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel

internal class TogglePlayAction(private val viewModel: MusicViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.togglePlay()
    }
}
