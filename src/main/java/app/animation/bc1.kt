package app.animation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.ui.graphics.vector.ImageVector

/** R8-merged holder; r() is the skip-previous icon, o() the play icon. */
object bc1 {
    /**
     * Returns the library's cached Filled vectors.
     */
    @JvmStatic fun r(): ImageVector = Icons.Filled.SkipPrevious

    @JvmStatic fun o(): ImageVector = Icons.Filled.PlayArrow
}
