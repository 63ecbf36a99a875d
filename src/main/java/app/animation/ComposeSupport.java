package app.animation;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.HomeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Holder of a runtime check and the home tab icon. */
public final class ComposeSupport {
    public static void invalidApplier() {
        // Throws IllegalStateException; called when the current applier is not the expected type.
        ComposablesKt.invalidApplier();
    }

    public static ImageVector homeIcon() {
        // Filled Home icon, used for the home tab.
        return HomeKt.getHome(Icons.Filled.INSTANCE);
    }
}
