package app.animation;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * R8-merged holder; only the member the lock screen's label calls: L(int) = Int.sp, a TextUnit
 * packed in a long.
 */
public final class ad1 {
    public static long L(int value) {
        return TextUnitKt.getSp(value);
    }
}
