package app.animation;

import androidx.compose.runtime.Composer;

/** Java stand-in for the runtime's SkippableUpdater value class; LayoutHelpers unwraps it. */
public final class SkippableUpdater {
    /**
     * Package-private, so only code in this package reads the composer back.
     */
    final Composer composer;

    public SkippableUpdater(Composer composer) {
        this.composer = composer;
    }
}
