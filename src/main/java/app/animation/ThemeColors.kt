package app.animation

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** Colours read from theme composition locals, as packed Longs for Java. */
object ThemeColors {
    /**
     * A non-ColorScheme argument throws ClassCastException. The packed bits are reinterpreted, so
     * white 0xFFFFFFFF00000000 becomes a negative Long.
     */
    @JvmStatic fun primary(colors: Any?): Long = (colors as ColorScheme).primary.value.toLong()

    @JvmStatic fun onSurface(colors: Any?): Long = (colors as ColorScheme).onSurface.value.toLong()

    @JvmStatic fun onSurfaceVariant(colors: Any?): Long = (colors as ColorScheme).onSurfaceVariant.value.toLong()

    /** Unboxes the Color a composition local holds. */
    @JvmStatic fun contentColor(color: Any?): Long = (color as Color).value.toLong()
}
