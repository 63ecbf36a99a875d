package com.brinobex.music.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * A colour scheme: its dark and light colour sets plus the gradients that cover placeholders
 * (coverGradients) and song rows (glassGradients) pick from.
 */
data class ColorSchemeConfig(
    val id: String,
    val name: String,
    val previewColor: Color,
    val darkColors: AppColors,
    val lightColors: AppColors,
    val coverGradients: List<List<Color>>,
    val glassGradients: List<List<Color>>
) {
    /** The shape the presets in ColorSchemeConfigKt call; the trailing marker is always null. */
    constructor(
        id: String, name: String, previewColor: Long, darkColors: AppColors, lightColors: AppColors,
        darkBackground: Long, darkSurface: Long, darkPlayerBackground: Long,
        darkGlass: Long, darkGlassVariant: Long, darkCard: Long,
        lightBackground: Long, lightGlass: Long, lightGlassVariant: Long,
        lightCard: Long, darkMiniPlayer: Long, lightMiniPlayer: Long,
        darkBorder: Long, darkShadow: Long, darkBorderStrong: Long,
        darkShadowStrong: Long, lightBorder: Long, lightBorderStrong: Long,
        darkTextPrimary: Long, darkTextSecondary: Long, darkTextTertiary: Long,
        lightTextPrimary: Long, lightTextSecondary: Long, lightTextTertiary: Long,
        iconInactive: Long, rippleColor: Long,
        coverGradients: List<List<Color>>,
        red: Long, blue: Long, green: Long, orange: Long, purple: Long, pink: Long, cyan: Long,
        success: Long, warning: Long, error: Long, info: Long, link: Long,
        brand: Long, brandLight: Long, brandDark: Long,
        playerDarkStart: Long, playerDarkEnd: Long,
        lyricInactiveDark: Long, lyricInactiveLight: Long, lyricShadow: Long,
        accent: Long, accentLight: Long, accentDark: Long,
        secondaryAccent: Long, secondaryAccentLight: Long, secondaryAccentDark: Long,
        glassGradient1: List<Color>, glassGradient2: List<Color>, glassGradient3: List<Color>,
        glassGradient4: List<Color>, glassGradient5: List<Color>,
        highlightDark: Long, highlightLight: Long, glowStrongDark: Long,
        glowStrongLight: Long, glowDark: Long, glowLight: Long,
        scrimDark: Long, shimmerDark: Long, shimmerLight: Long,
        sheetLight: Long, tintLight: Long, tintSoft: Long,
        visualizerColors: List<Color>,
        marker: Nothing?
    ) : this(
        id, name, Color(previewColor.toULong()), darkColors, lightColors, coverGradients,
        listOf(glassGradient1, glassGradient2, glassGradient3, glassGradient4, glassGradient5)
    )
}
