/*
 * Passes node-property updates, a value plus its setter, to ComposeUtils.updateNode. It also
 * exposes the runtime's updateChangedFlags for the changed bits of a restarted composable.
 */
package app.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/** Updater.set of the runtime (a value-class member) and updateChangedFlags. */
public final class Updater {
    public static void set(Composer composer, Object value, Function2 setter) {
        ComposeUtils.updateNode(composer, value, setter);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
