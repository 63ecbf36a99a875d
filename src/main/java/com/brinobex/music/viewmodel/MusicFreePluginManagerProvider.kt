/*
 * Creates a new MusicFreePluginManager on every call, giving it the view model's addLxLog
 * callback.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.musicfree.MusicFreePluginManager

internal class MusicFreePluginManagerProvider(private val viewModel: MusicViewModel) : () -> MusicFreePluginManager {
    override fun invoke(): MusicFreePluginManager = MusicFreePluginManager(viewModel::addLxLog)
}
