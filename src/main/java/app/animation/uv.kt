package app.animation

import androidx.compose.ui.graphics.Color

/** R8 name of Color.Companion; d is white, as a packed long; c(color, alpha) is Color.copy(alpha). */
object uv {
    @JvmField val d: Long = Color.White.value.toLong()

    /**
     * Example: c(d, 0.5f) is white at half alpha. The long is read as raw colour bits.
     */
    @JvmStatic fun c(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
