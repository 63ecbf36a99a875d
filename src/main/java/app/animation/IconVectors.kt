/*
 * Returns two filled material icons, a music note and a close mark, through static methods Java
 * can call.
 */
package app.animation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the player screen. */
object IconVectors {
    @JvmStatic fun faintIcon(): ImageVector = Icons.Filled.MusicNote

    @JvmStatic fun plainIcon(): ImageVector = Icons.Filled.Close
}
