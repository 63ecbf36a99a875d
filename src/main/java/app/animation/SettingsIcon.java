/*
 * Returns the filled settings icon from the Material icons set as an ImageVector for Java callers.
 */
package app.animation;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Icon of the settings tab. */
public final class SettingsIcon {
    public static ImageVector get() {
        return SettingsKt.getSettings(Icons.Filled.INSTANCE);
    }
}
