package com.brinobex.music

import androidx.compose.runtime.MutableState
import com.brinobex.music.ui.theme.ColorSchemeConfig
import com.brinobex.music.ui.theme.ThemeManager

/**
 * Collects the dynamic theme color scheme into the current color scheme state.
 */
internal suspend fun collectColorScheme(
    currentColorScheme: MutableState<ColorSchemeConfig?>
) {
    // Each emitted config replaces the state value, so a null config clears the current scheme.
    ThemeManager.colorSchemeState.collect { config ->
        currentColorScheme.value = config
    }
}
