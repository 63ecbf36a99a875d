/*
 * Immutable pair of ints, first and second, fixed when constructed.
 */
package app.animation;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(final int first, final int second) {
        this.first = first;
        this.second = second;
    }
}
