/*
 * Builds a TextAlign from its raw int through the value class's box-impl method, which Java cannot
 * name. The call goes through a method handle that is looked up once when the class loads.
 */
package app.animation;

import androidx.compose.ui.text.style.TextAlign;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** TextAlign.box-impl(int), which Java can't name. */
public final class TextDefault {
    private static final MethodHandle BOX;

    static {
        try {
            BOX = MethodHandles.publicLookup().findStatic(TextAlign.class, "box-impl", MethodType.methodType(TextAlign.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static TextAlign box(int value) {
        try {
            // The cast fixes the call site's return type at TextAlign, which must equal the
            // handle's type for invokeExact to succeed.
            return (TextAlign) BOX.invokeExact(value);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
