package app.animation

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape(dp) with the dp as a plain Int. */
object RoundedCorners {
    /**
     * The same radius goes on all four corners; for example, 8 gives 8.dp.
     */
    @JvmStatic fun roundedCorner(radius: Int): Shape = RoundedCornerShape(radius.dp)
}
