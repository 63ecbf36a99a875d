package app.animation

import androidx.compose.material3.ColorScheme

/** Colours of the Material colour scheme as packed Longs for Java. */
object ThemeColors {
    @JvmStatic fun primary(colors: Any?): Long = (colors as ColorScheme).primary.value.toLong()

    @JvmStatic fun onSurfaceVariant(colors: Any?): Long = (colors as ColorScheme).onSurfaceVariant.value.toLong()
}
