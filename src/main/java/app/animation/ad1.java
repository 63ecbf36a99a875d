package app.animation;

import androidx.compose.ui.unit.TextUnitKt;

/** R8-merged holder; L(int) is the sp extension (a packed TextUnit long). */
public final class ad1 {
    public static long L(int value) {
        return TextUnitKt.getSp(value);
    }
}
