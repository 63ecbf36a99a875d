package app;

import androidx.compose.ui.unit.TextUnitKt;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** sp (as a packed TextUnit long) and listOf under the names the screens call. */
public final class Units {
    public static long sp(int value) {
        // Returns a packed TextUnit; pass the long on as-is, not as a number.
        return TextUnitKt.getSp(value);
    }

    public static long sp(double value) {
        return TextUnitKt.getSp(value);
    }

    public static List listOf(Object... elements) {
        // Read-only list in argument order, with duplicates and nulls kept.
        return CollectionsKt.listOf(elements);
    }
}
