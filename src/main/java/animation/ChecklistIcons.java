package animation;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Cache of the checklist icon, built on first use. */
public final class ChecklistIcons {
    /**
     * Null until a caller stores the built icon, so readers must build it when they find null.
     */
    public static ImageVector checklist;
}
