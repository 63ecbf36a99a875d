package animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function3;

/**
 * The inlined Layout's content step: runs the materialized modifier with the node's
 * SkippableUpdater, then opens the content group. Java can't name SkippableUpdater's box method
 * (box-impl), so it goes through a method handle.
 */
public final class ComposerKt {
    /**
     * Resolved once. box-impl wraps a Composer in the SkippableUpdater value class.
     */
    private static final MethodHandle BOX;

    static {
        try {
            BOX = MethodHandles.publicLookup().findStatic(SkippableUpdater.class, "box-impl",
                    MethodType.methodType(SkippableUpdater.class, Composer.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void materializeContent(int changed, Function3 materializer, ColumnContent updater, Composer composer, int key) {
        try {
            // The materializer expects the boxed SkippableUpdater, not the raw composer. changed
            // is autoboxed as the third argument.
            materializer.invoke((SkippableUpdater) BOX.invokeExact(updater.composer), composer, changed);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
        // The group opens only after the modifier has run, and the caller must close it once the
        // content is emitted.
        composer.startReplaceableGroup(key);
    }
}
