/*
 * Abstract one-argument operation whose toString gives the simple class name, an @ sign and the
 * object's hex address.
 */
package app.animation;

import kotlinx.coroutines.DebugStringsKt;

public abstract class NamedObject {
    public abstract Object apply(Object target);

    public final String toString() {
        return getClass().getSimpleName() + '@' + DebugStringsKt.getHexAddress(this);
    }
}
