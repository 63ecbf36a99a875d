/*
 * Null-aware equality through Kotlin's Intrinsics: two nulls are equal, a null and a non-null are
 * not, otherwise first.equals(second) decides.
 */
package app.animation;

import kotlin.jvm.internal.Intrinsics;

/** Readable alias of Intrinsics.areEqual. */
public final class Objects {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
