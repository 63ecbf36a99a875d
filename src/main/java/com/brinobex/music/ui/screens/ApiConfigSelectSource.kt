/*
 * Click handler for one source of one plugin. It records both the plugin id and the source in the
 * view model, then shows the source in the shared selection text so the field matches the stored
 * choice.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import com.brinobex.music.data.lx.PluginEntry
import com.brinobex.music.viewmodel.MusicViewModel
import kotlin.jvm.internal.Lambda

internal class ApiConfigSelectSource (
    private val `$viewModel`: MusicViewModel,
    private val `$plugin`: PluginEntry,
    private val `$src`: String,
    private val `$selectedSourceText`: MutableState<String>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        `$viewModel`.updateLxSelection(`$plugin`.id, `$src`)
        `$selectedSourceText`.value = `$src`
    }
}
