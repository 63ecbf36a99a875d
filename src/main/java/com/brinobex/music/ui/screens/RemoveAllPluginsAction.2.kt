/*
 * Click action that calls the view model's removeLxPlugin with no plugin id, unlike the per-plugin
 * removal by id.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.viewmodel.MusicViewModel

private class RemoveAllPluginsAction(private val viewModel: MusicViewModel) : () -> Unit {
    override fun invoke() { viewModel.removeLxPlugin() }
}

internal fun removeAllLxPluginsAction(viewModel: MusicViewModel): () -> Unit = RemoveAllPluginsAction(viewModel)
