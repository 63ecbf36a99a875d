package app.animation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.ui.graphics.vector.ImageVector

/** Large icon of the player screen. */
object ExtraIconVectors {
    /**
     * Filled PlayArrow, the large icon shown on the player screen.
     */
    @JvmStatic fun largeIcon(): ImageVector = Icons.Filled.PlayArrow
}
