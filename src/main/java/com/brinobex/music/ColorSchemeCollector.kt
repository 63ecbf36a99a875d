package com.brinobex.music

import androidx.compose.runtime.MutableState
import app.animation.po
import com.brinobex.music.ui.theme.ColorSchemeConfig
import com.brinobex.music.ui.theme.ThemeManager

/**
 * Collects the dynamic theme color scheme into the current color scheme state.
 */
internal suspend fun collectColorScheme(
    currentColorScheme: MutableState<ColorSchemeConfig?>
) {
    // Each emitted config replaces the state value, so a null config clears the current scheme.
    po.n(ThemeManager.colorSchemeState) { config ->
        currentColorScheme.value = config
    }
}
