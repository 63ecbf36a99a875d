package app.animation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** R8 outlines of compiled Compose code: e remembers a new interaction source, v stores the key hash, y closes groups. */
public final class ud {
    /**
     * Must run during composition, since the composer is passed on.
     */
    public static MutableInteractionSource e(Composer composer) {
        return ComposeHelpers.newInteractionSource(composer);
    }

    public static void v(int hash, Composer composer, int key, Function2 setter) {
        ComposeHelpers.applyCompositeKeyHash(hash, composer, key, setter);
    }

    /**
     * The four flags go on in the given order. Swapping them changes which groups are closed.
     */
    public static void y(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        ComposeHelpers.endGroups(composer, first, second, third, fourth);
    }
}
