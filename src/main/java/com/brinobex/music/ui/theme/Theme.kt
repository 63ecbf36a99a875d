/*
 * Builds the app's Compose theme from ThemeManager. CloudMusicTheme collects the current scheme
 * and the dark flag, picks the scheme's dark or light AppColors and maps them onto a Material 3
 * colour scheme. It then provides those AppColors and Material's label and title styles to the
 * content through LocalAppColors and LocalTheme. Both flows are read with collectAsState, so a
 * change of scheme or mode recomposes everything below.
 */
package com.brinobex.music.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** Text styles of the app theme, read through LocalTheme. */
class Theme(@JvmField val labelStyle: TextStyle, @JvmField val titleStyle: TextStyle)

/**
 * Outside CloudMusicTheme both styles are TextStyle.Default; being static, a new Theme value
 * recomposes the whole provided content rather than only its readers.
 */
@JvmField
val LocalTheme = staticCompositionLocalOf { Theme(TextStyle.Default, TextStyle.Default) }

/** Whether the app is drawn dark, from ThemeManager's theme mode. */
@Composable
fun isDarkTheme(): Boolean = ThemeManager.isDarkMode.collectAsState().value

/**
 * The app theme: Material colours from ThemeManager's current scheme and dark mode, the scheme's
 * AppColors in LocalAppColors and the app's text styles in LocalTheme.
 */
@Composable
fun CloudMusicTheme(content: @Composable () -> Unit) {
    val scheme by ThemeManager.colorSchemeState.collectAsState()
    val dark = isDarkTheme()
    val colors = if (dark) scheme.darkColors else scheme.lightColors
    // AppColors hold colours as packed Longs, and toULong restores the Color's bits, undoing the
    // Color.value.toLong() packing ThemeManager uses.
    fun c(packed: Long) = Color(packed.toULong())
    // Starting from Material's default dark or light scheme keeps every role not set here at
    // Material's value; onPrimary is white in both modes.
    val colorScheme = (if (dark) darkColorScheme() else lightColorScheme()).copy(
        primary = c(colors.primary), onPrimary = Color.White,
        primaryContainer = c(colors.secondary), onPrimaryContainer = c(colors.textPrimary),
        secondary = c(colors.secondary), secondaryContainer = c(colors.card),
        onSecondaryContainer = c(colors.textPrimary), tertiary = c(colors.accent),
        background = c(colors.background), onBackground = c(colors.textPrimary),
        surface = c(colors.surface), onSurface = c(colors.textPrimary),
        surfaceVariant = c(colors.card), onSurfaceVariant = c(colors.textSecondary),
        outline = c(colors.textSecondary), outlineVariant = c(colors.divider), error = c(colors.error)
    )
    MaterialTheme(colorScheme = colorScheme) {
        // Nested inside MaterialTheme so MaterialTheme.typography here reads the theme just set
        // up.
        CompositionLocalProvider(
            LocalAppColors provides colors,
            LocalTheme provides Theme(MaterialTheme.typography.labelLarge, MaterialTheme.typography.titleMedium),
            content = content
        )
    }
}
