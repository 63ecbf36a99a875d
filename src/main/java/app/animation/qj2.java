/*
 * Returns the foundation Row measure policy for a horizontal arrangement and a vertical alignment
 * through the current composer, with the changed flags fixed at 0. This is the same call
 * RowKt.rememberRowMeasurePolicy makes.
 */
package app.animation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** R8 name of foundation RowKt.rowMeasurePolicy (the changed flags dropped). */
public final class qj2 {
    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
