/*
 * Resolves the mangled divider function once in the static initializer, then invokes it on each
 * call. Unchecked failures are rethrown as they are, and checked ones are wrapped in
 * IllegalStateException.
 */
package app.animation;

import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * material3 HorizontalDivider(modifier, thickness, color) in its compiled form. Java can't name the
 * real method (HorizontalDivider-9IZ8Weo), so the call goes through a method handle.
 */
public final class Dividers {
    private static final MethodHandle DIVIDER;

    static {
        try {
            // publicLookup finds only public members. A missing method or changed signature fails
            // class initialization with ExceptionInInitializerError, and later uses of the class
            // then get NoClassDefFoundError.
            DIVIDER = MethodHandles.publicLookup().findStatic(DividerKt.class, "HorizontalDivider-9IZ8Weo", MethodType.methodType(
                    void.class, Modifier.class, float.class, long.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        try {
            // invokeExact needs these argument types and the void result to match the looked-up
            // MethodType exactly; otherwise it throws WrongMethodTypeException.
            DIVIDER.invokeExact(modifier, thickness, color, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
