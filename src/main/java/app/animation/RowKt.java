/*
 * Gives Java code the foundation Row measure policy for a horizontal arrangement and a vertical
 * alignment, obtained through the current composer with the changed-flags argument fixed at 0.
 */
package app.animation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Readable alias of foundation RowKt.rowMeasurePolicy. */
public final class RowKt {
    public static MeasurePolicy rememberRowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        return androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
