/*
 * Returns the column measure policy for a vertical arrangement and horizontal alignment, taken
 * from foundation's ColumnKt with the caller's composer, under a name Java can reach.
 */
package animation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Readable alias of foundation ColumnKt.columnMeasurePolicy (no changed flags). */
public final class ColumnKt {
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
