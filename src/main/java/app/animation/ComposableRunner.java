package app.animation;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/** Readable twin of the R8 outline vz1.m: runs the modifier materializer, then opens the content group. */
public final class ComposableRunner {
    public static void runContent(int changed, Function3 materialized, SkippableUpdater updater, Composer composer, int key) {
        // Order matters: the materializer runs before the group keyed by key is opened.
        LayoutHelpers.invokeMaterialized(changed, materialized, updater, composer, key);
    }
}
