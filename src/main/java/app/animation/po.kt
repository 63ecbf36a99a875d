package app.animation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.ui.graphics.vector.ImageVector

/** R8-merged holder; af() is the collapse (arrow down) icon of the player, h(a, b) is a == b. */
object po {
    @JvmStatic fun af(): ImageVector = Icons.Filled.KeyboardArrowDown

    /**
     * Null-safe equality: two nulls are equal.
     */
    @JvmStatic fun h(a: Any?, b: Any?): Boolean = a == b
}
