/*
 * Suspending callback that forwards every dark-mode flag it receives to setIsDark with the held
 * state.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState

internal class IsDarkCollector(
    private val isDark: MutableState<Boolean>,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(dark: Boolean) {
        setIsDark(isDark, dark)
    }
}
