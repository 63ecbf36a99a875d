package app.animation

import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons.Filled getters under the name the screens call. */
object Icons {
    /**
     * AutoMirrored, so the arrow flips in right-to-left layouts.
     */
    @JvmStatic fun getArrowBack(): ImageVector = androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack
}
