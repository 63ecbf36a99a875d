/*
 * Supplies the filled library-music icon from the Material icons set as an ImageVector, through
 * one static getter for Java callers.
 */
package app.animation;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LibraryMusicKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Icon of the local music tab. */
public final class LocalMusicIcon {
    public static ImageVector get() {
        return LibraryMusicKt.getLibraryMusic(Icons.Filled.INSTANCE);
    }
}
