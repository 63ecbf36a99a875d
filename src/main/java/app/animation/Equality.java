package app.animation;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's == on objects (null-safe equals). */
public final class Equality {
    public static boolean areEqual(Object first, Object second) {
        // True when both are null; otherwise the result of first.equals(second).
        return Intrinsics.areEqual(first, second);
    }
}
