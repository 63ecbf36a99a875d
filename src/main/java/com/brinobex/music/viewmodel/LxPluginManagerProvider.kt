/*
 * Builds a new LxPluginManager on every call from the app's content resolver, a factory that
 * creates a fresh QuickJSWrapper each time it runs, and the view model's addLxLog callback.
 */
package com.brinobex.music.viewmodel

import android.app.Application
import com.brinobex.music.data.lx.LxPluginManager
import com.brinobex.music.data.lx.QuickJSWrapper

internal class LxPluginManagerProvider(private val viewModel: MusicViewModel) : () -> LxPluginManager {
    override fun invoke(): LxPluginManager = LxPluginManager(
        viewModel.getApplication<Application>().contentResolver,
        { QuickJSWrapper() },
        viewModel::addLxLog
    )
}
