/*
 * Click handler that selects every source: it keeps the current plugin, passes the all-sources
 * marker to the view model and then shows that marker in the source text.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import com.brinobex.music.viewmodel.MusicViewModel
import kotlin.jvm.internal.Lambda

internal class ApiConfigSelectAllSources (
    private val `$viewModel`: MusicViewModel,
    private val `$selectedSourceText`: MutableState<String>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        `$viewModel`.updateLxSelection(`$viewModel`.lxSelectedPluginId, "__all__")
        `$selectedSourceText`.value = "__all__"
    }
}
