/*
 * Forwards to foundation's rememberBoxMeasurePolicy with a changed mask of 0, so Java callers
 * supply only the alignment, the min-constraint flag and the composer.
 */
package app.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Readable alias of foundation BoxKt.rememberBoxMeasurePolicy. */
public final class BoxKt {
    public static MeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }
}
