/*
 * Returns the foundation Box measure policy for an alignment and a propagate-min-constraints
 * choice, obtained through the current composer with the changed flags fixed at 0.
 */
package app.animation;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** R8 name of foundation BoxKt.rememberBoxMeasurePolicy (the changed flags dropped). */
public final class io {
    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }
}
