package app.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;

/**
 * R8-merged holder: L(int) = Int.sp, a TextUnit packed in a long; I0 = Updater.set of a layout
 * node; d1 = updateChangedFlags of a restarted composable.
 */
public final class ad1 {
    /**
     * Example: L(14) is 14.sp as a packed TextUnit, not the plain number 14.
     */
    public static long L(int value) {
        return TextUnitKt.getSp(value);
    }

    /**
     * Same forwarding as Updater.set.
     */
    public static void I0(Composer composer, Object value, Function2 setter) {
        ComposeUtils.updateNode(composer, value, setter);
    }

    /**
     * Same as Updater.updateChangedFlags.
     */
    public static int d1(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
