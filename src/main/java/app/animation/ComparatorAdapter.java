/*
 * Turns the shared two-argument function in ComparatorHolder into a Comparator by using the
 * intValue of the Number it returns as the comparison result.
 */
package app.animation;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {
    @Override
    public final int compare(Object a, Object b) { return ((Number) ComparatorHolder.comparator.invoke(a, b)).intValue(); }
}
