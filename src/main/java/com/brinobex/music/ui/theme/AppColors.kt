package com.brinobex.music.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * One light or dark colour set of a scheme. Values are packed colours (as ColorKt.Color returns
 * them in Java), so Java reads them as plain long fields.
 */
data class AppColors(
    @JvmField val primary: Long,
    @JvmField val secondary: Long,
    @JvmField val accent: Long,
    @JvmField val textPrimary: Long,
    @JvmField val textSecondary: Long,
    @JvmField val background: Long,
    @JvmField val surface: Long,
    @JvmField val card: Long,
    @JvmField val divider: Long,
    @JvmField val error: Long
) {
    /** The shape the presets in ColorSchemeConfigKt call; the trailing marker is always null. */
    constructor(
        primary: Long, secondary: Long, accent: Long,
        textPrimary: Long, textSecondary: Long, textTertiary: Long,
        textHint: Long, background: Long, surface: Long,
        card: Long, divider: Long, selectedBackground: Long,
        shadow: Long, inputBackground: Long, border: Long,
        highlight: Long, tagGreen: Long, tagOrange: Long,
        tagPurple: Long, tagPink: Long, tagCyan: Long,
        navBackground: Long, navSurface: Long, success: Long,
        warning: Long, error: Long, iconActive: Long,
        marker: Nothing?
    ) : this(primary, secondary, accent, textPrimary, textSecondary, background, surface, card, divider, error)
}

/**
 * Because this is a static local, reading it does not track changes. A new provided value
 * recomposes everything under the provider. With no provider, readers get the light set of the
 * pure white scheme.
 */
@JvmField
val LocalAppColors = staticCompositionLocalOf { ColorSchemeConfigKt.getPureWhiteColorScheme().lightColors }
