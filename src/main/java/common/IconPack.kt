/*
 * Gives Java callers the Material camera icon.
 */
package common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon of the official-site row. */
object IconPack {
    @JvmStatic fun camera(): ImageVector = Icons.Filled.PhotoCamera
}
