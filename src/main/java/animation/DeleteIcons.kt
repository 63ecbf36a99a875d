package animation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.ui.graphics.vector.ImageVector

/** Remove icon of the local-music list. */
object DeleteIcons {
    /**
     * The icons library builds this icon on first access and returns the same instance afterwards.
     */
    @JvmStatic fun getRemove(): ImageVector = Icons.Filled.Remove
}
