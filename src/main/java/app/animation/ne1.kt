package app.animation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.ui.graphics.vector.ImageVector

/** R8-merged holder; z() is the skip-next icon. */
object ne1 {
    /**
     * Returns the library's cached Filled vector.
     */
    @JvmStatic fun z(): ImageVector = Icons.Filled.SkipNext
}
