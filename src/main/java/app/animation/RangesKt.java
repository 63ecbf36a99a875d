/*
 * Caps a float with Kotlin's coerceAtMost, for example coerceAtMost(3.5f, 2f) gives 2f and
 * coerceAtMost(1f, 2f) gives 1f.
 */
package app.animation;

/** Readable alias of kotlin.ranges.RangesKt.coerceAtMost. */
public final class RangesKt {
    public static float coerceAtMost(float value, float maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }
}
