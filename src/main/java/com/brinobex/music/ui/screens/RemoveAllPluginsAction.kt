/*
 * Wraps viewModel.removeAllMusicFreePlugins in a no-argument callback object; each invocation
 * forwards the call unchanged.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel

private class RemoveAllMusicFreePluginsAction(private val viewModel: MusicViewModel) : () -> Unit {
    override fun invoke() = viewModel.removeAllMusicFreePlugins()
}

internal fun removeAllMusicFreePluginsAction(viewModel: MusicViewModel): () -> Unit = RemoveAllMusicFreePluginsAction(viewModel)
