package animation;

/** PathFillType values as the ints the compiled code passes. */
public final class PathFillType {
    /**
     * Must equal the int inside compose's PathFillType.NonZero, because callers pass this in its
     * place.
     */
    public static final int NonZero = 0;
}
