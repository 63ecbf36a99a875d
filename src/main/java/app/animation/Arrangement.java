package app.animation;

/** Readable holder of the foundation Arrangement values the song row uses. */
public final class Arrangement {
    /**
     * Read once at class load; every row shares these same foundation instances.
     */
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal START = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
    public static final androidx.compose.foundation.layout.Arrangement.Vertical TOP = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
}
