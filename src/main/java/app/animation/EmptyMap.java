package app.animation;

import java.util.Collections;
import java.util.Map;

/** Kotlin's emptyMap() (kotlin.collections.EmptyMap is not reachable from Java). */
public final class EmptyMap {
    /**
     * Immutable and shared, so put throws UnsupportedOperationException.
     */
    public static final Map INSTANCE = Collections.emptyMap();
}
