package app.animation

import androidx.compose.ui.graphics.Color

/** R8 name of Color.Companion; d is white, as a packed long. */
object uv {
    @JvmField val d: Long = Color.White.value.toLong()
}
