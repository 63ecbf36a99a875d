package app.animation;

import androidx.compose.ui.Modifier;

/** Readable alias of Modifier.Companion, the empty modifier. */
public final class ModifierCompanion {
    /**
     * Appending to it yields the appended modifier itself, so it works as a chain start.
     */
    public static final Modifier.Companion INSTANCE = Modifier.Companion;
}
