package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.Role;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;

/**
 * R8 name merging BackgroundKt's background(color, shape) and ClickableKt's clickable with an
 * interaction source. Java can't name the real methods (value-class parameters), so the calls go
 * through method handles.
 */
public final class a {
    private static final MethodHandle BACKGROUND;
    private static final MethodHandle CLICKABLE;
    private static final MethodHandle BACKGROUND_BRUSH;
    private static final MethodHandle CLICKABLE_PLAIN;
    private static final MethodHandle BORDER;

    static {
        try {
            // Each handle is looked up once. publicLookup only finds public members, so a renamed
            // or re-signed library method fails here rather than at the call.
            BACKGROUND = MethodHandles.publicLookup().findStatic(BackgroundKt.class, "background-bw27NRU", MethodType.methodType(
                    Modifier.class, Modifier.class, long.class, Shape.class));
            CLICKABLE = MethodHandles.publicLookup().findStatic(ClickableKt.class, "clickable-O2vRcR0$default", MethodType.methodType(
                    Modifier.class, Modifier.class, MutableInteractionSource.class, Indication.class, boolean.class, String.class,
                    Role.class, Function0.class, int.class, Object.class));
            BACKGROUND_BRUSH = MethodHandles.publicLookup().findStatic(BackgroundKt.class, "background$default", MethodType.methodType(
                    Modifier.class, Modifier.class, Brush.class, Shape.class, float.class, int.class, Object.class));
            CLICKABLE_PLAIN = MethodHandles.publicLookup().findStatic(ClickableKt.class, "clickable-XHw0xAI$default", MethodType.methodType(
                    Modifier.class, Modifier.class, boolean.class, String.class, Role.class, Function0.class, int.class, Object.class));
            BORDER = MethodHandles.publicLookup().findStatic(BorderKt.class, "border-xT4_qwU", MethodType.methodType(
                    Modifier.class, Modifier.class, float.class, long.class, Shape.class));
        } catch (ReflectiveOperationException e) {
            // After this error the class is unusable, and every later use of it throws
            // NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    /** background(color, shape), the colour packed. */
    public static Modifier d(Modifier modifier, long color, Shape shape) {
        try {
            // invokeExact needs the call site type to equal the handle's exactly. The (Modifier)
            // cast and the typed nulls below are there for that, and without them it throws
            // WrongMethodTypeException.
            return (Modifier) BACKGROUND.invokeExact(modifier, color, shape);
        } catch (RuntimeException | Error e) {
            // invokeExact declares Throwable. Unchecked throwables pass through as they are, and
            // only checked ones are wrapped below.
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * clickable(interactionSource, indication, enabled, onClickLabel, onClick) with no role; mask is
     * the default mask of the real method (bit 4 enabled, 8 onClickLabel, 16 role).
     */
    public static Modifier i(Modifier modifier, MutableInteractionSource interactionSource, Indication indication,
            boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        try {
            // role is always null here. Its mask bit decides whether the default role is used
            // instead.
            return (Modifier) CLICKABLE.invokeExact(modifier, interactionSource, indication, enabled, onClickLabel,
                    (Role) null, onClick, mask, (Object) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** background(brush, shape, alpha) with the default mask of the real method (2 shape, 4 alpha). */
    public static Modifier c(Modifier modifier, Brush brush, Shape shape, int mask) {
        try {
            // alpha goes in as 0. Unless mask marks alpha as defaulted, which gives 1, the
            // background draws fully transparent.
            return (Modifier) BACKGROUND_BRUSH.invokeExact(modifier, brush, shape, 0.0f, mask, (Object) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** clickable(enabled, onClickLabel, role, onClick); mask is the default mask (1 enabled, 2 label, 4 role). */
    public static Modifier j(Modifier modifier, Function0 onClick, int mask) {
        try {
            // enabled goes in as false, so mask has to mark enabled as defaulted or the clickable
            // is disabled.
            return (Modifier) CLICKABLE_PLAIN.invokeExact(modifier, false, (String) null, (Role) null, onClick, mask, (Object) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** border(width, color, shape), the width in dp and the colour packed. */
    public static Modifier f(Modifier modifier, float width, long color, Shape shape) {
        try {
            // width is the Dp's raw float, e.g. 1.5f for 1.5.dp. color is the Color's packed long.
            return (Modifier) BORDER.invokeExact(modifier, width, color, shape);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
