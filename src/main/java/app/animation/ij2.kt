package app.animation

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** R8 name of RoundedCornerShape(dp), the dp as a plain Float. */
object ij2 {
    /**
     * One radius for all four corners; for example, 12f gives 12.dp.
     */
    @JvmStatic fun a(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
