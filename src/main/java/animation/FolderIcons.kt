package animation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.ui.graphics.vector.ImageVector

/** Folder icon of the local-music import button. */
object FolderIcons {
    /**
     * The icons library builds this icon on first access and returns the same instance afterwards.
     */
    @JvmStatic fun getFolderOpen(): ImageVector = Icons.Filled.FolderOpen
}
