package app.animation;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.QueueMusicKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** R8-merged holder: az() is the runtime's invalidApplier, aq() the playlist placeholder icon. */
public final class wd1 {
    /**
     * Throws; reached when a composable meets an applier of an unexpected kind.
     */
    public static void az() {
        ComposablesKt.invalidApplier();
    }

    /**
     * AutoMirrored icons are flipped in right-to-left layouts.
     */
    public static ImageVector aq() {
        return QueueMusicKt.getQueueMusic(Icons.AutoMirrored.Filled.INSTANCE);
    }
}
