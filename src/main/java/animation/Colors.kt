package animation

import androidx.compose.ui.graphics.Color

/** Unboxes the Color a composition local holds, for Java callers. */
object Colors {
    /**
     * Throws ClassCastException unless color is a Color. The ULong bits come back unchanged as a
     * Long.
     */
    @JvmStatic fun contentColor(color: Any?): Long = (color as Color).value.toLong()
}
