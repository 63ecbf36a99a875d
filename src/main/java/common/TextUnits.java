package common;

import androidx.compose.ui.unit.TextUnitKt;

/** sp (as a packed TextUnit long) under the name the screens call. */
public final class TextUnits {
    /**
     * The result is the packed TextUnit value, so sp(14) does not return 14.
     */
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
