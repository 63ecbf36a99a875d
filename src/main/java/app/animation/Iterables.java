/*
 * Exposes Kotlin's sorted and toList to Java; both return new lists, and sorted needs mutually
 * Comparable elements.
 */
package app.animation;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's sorted() and toList() on iterables. */
public final class Iterables {
    public static List sorted(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
