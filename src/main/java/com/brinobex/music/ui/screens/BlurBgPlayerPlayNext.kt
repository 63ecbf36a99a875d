/*
 * No-argument callback that forwards to the captured view model's playNext.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel
import kotlin.jvm.functions.Function0

/** 播放下一首 — viewModel.playNext() (捕获 viewModel) */
internal class BlurBgPlayerPlayNext(private val viewModel: MusicViewModel) : Function0<Unit> {
    /**
     * The expression body is the override's result, so playNext must return Unit.
     */
    override fun invoke() = viewModel.playNext()
}
