/*
 * Returns the foundation Column measure policy for a vertical arrangement and a horizontal
 * alignment through the current composer, with the changed flags fixed at 0, mirroring the Row
 * helpers.
 */
package app.animation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** R8 name of foundation ColumnKt.columnMeasurePolicy (the changed flags dropped). */
public final class qw {
    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
