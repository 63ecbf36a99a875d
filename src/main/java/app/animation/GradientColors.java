package app.animation;

/** Packed Offset constants: START = Offset.Zero, END = Offset.Infinite. */
public final class GradientColors {
    /**
     * Used as the start or end argument of GradientBrush.linear.
     */
    public static final long START = 0L;
    public static final long END = 0x7F8000007F800000L;
}
