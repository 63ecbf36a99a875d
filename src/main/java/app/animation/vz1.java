package app.animation;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/** R8 outline of a compiled Layout: runs the modifier materializer, then opens the content group. */
public final class vz1 {
    /**
     * Order matters: the materializer runs before the group with the given key is opened.
     */
    public static void m(int changed, Function3 materialized, fu2 updater, Composer composer, int key) {
        materialized.invoke(fu2.box(updater.composer), composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(key);
    }
}
