/*
 * Returns the filled vertical three-dot Material icon as an ImageVector for Java callers.
 */
package app.animation;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons.Filled.MoreVert. */
public final class MoreIcons {
    public static ImageVector moreIcon() {
        return MoreVertKt.getMoreVert(Icons.Filled.INSTANCE);
    }
}
