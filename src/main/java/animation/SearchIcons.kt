/*
 * Hands Java callers the filled Search icon through a static getter.
 */
package animation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.ui.graphics.vector.ImageVector

/** Search icon. */
object SearchIcons {
    @JvmStatic fun getSearch(): ImageVector = Icons.Filled.Search
}
