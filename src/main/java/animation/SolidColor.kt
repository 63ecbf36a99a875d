package animation

import androidx.compose.ui.graphics.Color

/** SolidColor brush built from a packed colour long (the real constructor takes a Color, which Java can't pass). */
class SolidColor(color: Long) {
    /**
     * toULong keeps the long's bits, so the brush gets exactly the packed colour.
     */
    val brush = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))
}
