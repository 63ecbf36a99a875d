/*
 * Gives Java callers a Material filled icon.
 */
package common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon of the GitHub row. */
object ButtonIcons {
    @JvmStatic fun photoButton(): ImageVector = Icons.Filled.Photo
}
