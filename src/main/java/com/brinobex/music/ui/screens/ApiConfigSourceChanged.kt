/*
 * Change handler for the source field: it shows each new text at once, then passes the same value
 * to the view model's updateLxSelectedSource.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import com.brinobex.music.viewmodel.MusicViewModel
import kotlin.jvm.internal.Lambda

internal class ApiConfigSourceChanged (
    private val `$viewModel`: MusicViewModel,
    private val `$selectedSourceText`: MutableState<String>
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) {
        `$selectedSourceText`.value = it
        `$viewModel`.updateLxSelectedSource(it)
    }
}
