package animation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.ui.graphics.vector.ImageVector

/** Scan icon of the local-music screen. */
object ComposeUtils {
    @JvmStatic fun getScan(): ImageVector = Icons.Filled.DocumentScanner
}
