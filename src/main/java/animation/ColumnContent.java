package animation;

import androidx.compose.runtime.Composer;

/** The composer an inlined Layout hands to its materialized modifier (a SkippableUpdater once boxed). */
public final class ColumnContent {
    /**
     * Boxed into a SkippableUpdater by ComposerKt.materializeContent.
     */
    final Composer composer;

    public ColumnContent(Composer composer) {
        this.composer = composer;
    }
}
