/*
 * No-argument callback that forwards to the captured view model's togglePlay.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel
import kotlin.jvm.functions.Function0

/** viewModel.togglePlay() (捕获 viewModel) */
internal class ImmersiveCoverTogglePlay(private val viewModel: MusicViewModel) : Function0<Unit> {
    /**
     * The expression body is the override's result, so togglePlay must return Unit.
     */
    override fun invoke() = viewModel.togglePlay()
}
