package app.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale;

/**
 * R8-merged holder of runtime and ui singletons: y is the composer's empty slot marker, the
 * letters i to u are Alignment values, z is the crop content scale.
 */
public final class a5 {
    /**
     * The same marker as RememberedValues.EMPTY; compare by identity.
     */
    public static final Object y = Composer.Companion.getEmpty();
    /**
     * The Alignment values are library singletons read once at class load.
     */
    public static final Alignment i = Alignment.Companion.getTopStart();
    public static final Alignment k = Alignment.Companion.getTopEnd();
    public static final Alignment m = Alignment.Companion.getCenter();
    public static final Alignment.Vertical r = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal t = Alignment.Companion.getStart();
    /**
     * Crop scales content to fill the bounds and cuts off what overflows.
     */
    public static final ContentScale z = ContentScale.Companion.getCrop();
}
