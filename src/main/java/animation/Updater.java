package animation;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Updater.set(value, block) of an inlined Layout (the real method's name, set-impl, can't be written in Java). */
public final class Updater {
    public static void setImpl(Composer composer, Object value, Function2 block) {
        // Skips the apply when the node already holds an equal value. While inserting it always
        // applies, because the node is new.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
