package app.animation;

import androidx.compose.foundation.layout.Arrangement;

/** R8 name of the foundation Arrangement values: a is Start (rows), c_3 is Top (columns). */
public final class pi {
    /**
     * Both values are library singletons read once at class load.
     */
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical c_3 = Arrangement.INSTANCE.getTop();
}
