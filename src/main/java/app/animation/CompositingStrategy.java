/*
 * Wraps an int with value-based equality. equals compares the wrapped ints, hashCode returns the
 * int itself, and toString prints it as CompositingStrategy(value=N). The static isEqual and
 * toStringImpl do the same work on raw ints, with no wrapper needed.
 */
package app.animation;

public final class CompositingStrategy {

    public final int value;

    public CompositingStrategy(int i) {
        this.value = i;
    }

    public static final boolean isEqual(int i, int i2) {
        return i == i2;
    }

    public static String toStringImpl(int i) {
        return "CompositingStrategy(value=" + i + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CompositingStrategy)) {
            return false;
        }
        return this.value == ((CompositingStrategy) obj).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return toStringImpl(this.value);
    }
}
