/*
 * Holds two static helpers: one calls the runtime's invalidApplier, and the other returns the
 * filled music-note icon.
 */
package app.animation;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MusicNoteKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Holder of the runtime's invalidApplier and the cover placeholder icon. */
public final class IconDefaults {
    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    public static ImageVector placeholderIcon() {
        // This is the Icons.Filled.MusicNote getter as Java sees it.
        return MusicNoteKt.getMusicNote(Icons.Filled.INSTANCE);
    }
}
