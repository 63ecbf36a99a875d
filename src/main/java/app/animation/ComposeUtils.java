package app.animation;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Updater.set of the runtime (a value-class member Java can't name). */
public final class ComposeUtils {
    /** Applies value to the current node when inserting or when it differs from the stored one. */
    public static void updateNode(Composer composer, Object value, Function2 setter) {
        // While inserting there is no stored value to compare. Otherwise an equal value skips both
        // the store and the setter.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
