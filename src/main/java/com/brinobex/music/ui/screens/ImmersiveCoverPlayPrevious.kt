/*
 * No-argument callback that forwards to the captured view model's playPrevious.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel
import kotlin.jvm.functions.Function0

/** viewModel.playPrevious() (捕获 viewModel) */
internal class ImmersiveCoverPlayPrevious(private val viewModel: MusicViewModel) : Function0<Unit> {
    override fun invoke() = viewModel.playPrevious()
}
