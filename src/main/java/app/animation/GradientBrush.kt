/*
 * Turns packed offsets and an int tile mode into a linear gradient brush.
 */
package app.animation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

/** Brush.linearGradient from the LinearGradient constructor's arguments (offsets packed). */
object GradientBrush {
    @JvmStatic
    fun linear(colors: List<Color>, stops: List<Float>?, start: Long, end: Long, tileMode: Int): Brush {
        // The index picks Clamp, Repeated, Mirror or Decal, so 2 gives Mirror; anything outside
        // 0..3 throws IndexOutOfBoundsException.
        val mode = listOf(TileMode.Clamp, TileMode.Repeated, TileMode.Mirror, TileMode.Decal)[tileMode]
        if (stops == null) return Brush.linearGradient(colors, Offset(start), Offset(end), mode)
        // Each stop pairs with the colour at the same index; zip stops at the shorter list,
        // dropping any extras.
        return Brush.linearGradient(*stops.zip(colors).toTypedArray(), start = Offset(start), end = Offset(end), tileMode = mode)
    }
}
