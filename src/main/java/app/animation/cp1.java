package app.animation;

import androidx.compose.ui.Modifier;

/** R8 name of Modifier.Companion: b is the empty modifier every chain starts from. */
public final class cp1 {
    /**
     * Appending to it yields the appended modifier, so chains start here.
     */
    public static final Modifier.Companion b = Modifier.Companion;
}
