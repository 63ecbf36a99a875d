package app;

import androidx.compose.ui.geometry.Offset;

/** Default start and end of Brush.linearGradient (Offset.Zero, Offset.Infinite) as packed longs. */
public final class GradientOffsets {
    /**
     * The getters return a primitive long that reflection boxes. A failed lookup fails this
     * class's initialiser.
     */
    public static final long START = (Long) Mangled.get(Offset.Companion, "getZero-F1C5BW0");
    public static final long END = (Long) Mangled.get(Offset.Companion, "getInfinite-F1C5BW0");
}
