package app.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Readable alias of material3 Icon(ImageVector, ...) in its compiled form; forwards to app.animation.pu0. */
public final class IconKt {
    public static void Icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        // Arguments pass through in order; tint is a packed colour long.
        app.animation.pu0.a(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
