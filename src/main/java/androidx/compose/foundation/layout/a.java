package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * R8 name merging Spacer and PaddingKt's padding(start, top, end, bottom). Java can't name the
 * real padding method (padding-qDBjuR0$default), so it goes through a method handle.
 */
public final class a {
    /**
     * Both handles are resolved once at class load. A name or signature the library lacks fails
     * the class initialiser.
     */
    private static final MethodHandle PADDING;
    private static final MethodHandle PADDING_AXES;

    static {
        try {
            PADDING = MethodHandles.publicLookup().findStatic(PaddingKt.class, "padding-qDBjuR0$default", MethodType.methodType(
                    Modifier.class, Modifier.class, float.class, float.class, float.class, float.class, int.class, Object.class));
            PADDING_AXES = MethodHandles.publicLookup().findStatic(PaddingKt.class, "padding-VpY3zN4$default", MethodType.methodType(
                    Modifier.class, Modifier.class, float.class, float.class, int.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Spacer(modifier), with no changed flags. */
    public static void e(Modifier modifier, Composer composer) {
        // Changed flags of 0 make the runtime compare the modifier itself instead of relying on
        // the caller.
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** padding(start, top, end, bottom) in dp; a set bit 1, 2, 4 or 8 of mask leaves that side at 0. */
    public static Modifier w(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        try {
            // The (Object) null and the (Modifier) cast keep the call site type equal to the
            // handle's, as invokeExact requires.
            return (Modifier) PADDING.invokeExact(modifier, start, top, end, bottom, mask, (Object) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** padding(horizontal, vertical) in dp; a set bit 1 or 2 of mask leaves that axis at 0. */
    public static Modifier v(Modifier modifier, float horizontal, float vertical, int mask) {
        try {
            return (Modifier) PADDING_AXES.invokeExact(modifier, horizontal, vertical, mask, (Object) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** padding(horizontal, vertical) in dp. */
    public static Modifier u(Modifier modifier, float horizontal, float vertical) {
        // With mask 0 both axes use the given values, and neither falls back to 0.
        return v(modifier, horizontal, vertical, 0);
    }

    /** padding(all) in dp. */
    public static Modifier t(Modifier modifier, float all) {
        // Both axes get the same value, e.g. t(m, 8f) pads 8 dp on every side.
        return v(modifier, all, all, 0);
    }

    /** aspectRatio(ratio), sized from the incoming constraints first. */
    public static Modifier h(Modifier modifier, float ratio) {
        // false tries the incoming width constraints before the height ones.
        return AspectRatioKt.aspectRatio(modifier, ratio, false);
    }
}
