/*
 * One-argument callback that hands a chosen PlayerStyle straight to the captured view model.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel
import kotlin.jvm.functions.Function1

/** viewModel.changePlayerStyle() (捕获 viewModel) */
internal class BlurBgPlayerStyleChange(private val viewModel: MusicViewModel) : Function1<MusicViewModel.PlayerStyle, Unit> {
    /**
     * There is no check here, so every style received is forwarded unchanged.
     */
    override fun invoke(style: MusicViewModel.PlayerStyle) = viewModel.changePlayerStyle(style)
}
