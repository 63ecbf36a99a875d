package animation;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The inlined Layout's update of the node's composite key hash: remembers the hash and applies the setter. */
public final class CompositeKeyUpdater {
    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        // Unlike Updater.setImpl, this stores and applies on every call, with no equality check.
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
