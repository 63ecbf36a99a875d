package app.animation;

import androidx.compose.runtime.Composer;

/** Composer.Empty, the marker rememberedValue() returns for a slot not yet written. */
public final class RememberedValues {
    /**
     * Compare rememberedValue() against this by identity to know whether a slot still needs
     * computing.
     */
    public static final Object EMPTY = Composer.Companion.getEmpty();
}
