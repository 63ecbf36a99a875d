/*
 * Supplier that reads the view model's progress on each call; it serves as the snapshotFlow block
 * in collectProgressWhileDragging.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel

/** () -> viewModel.progress (捕获 viewModel) */
internal class ImmersiveCoverProgressGetter(private val viewModel: MusicViewModel) : Function0<Float> {
    override fun invoke(): Float = viewModel.progress
}
