package app.animation;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * R8 name of material3 Icon(ImageVector, String, Modifier, tint) in its compiled form. Java can't
 * name the real method (Icon-ww6aTOc), so the call goes through a method handle with the same
 * arguments.
 */
public final class pu0 {
    /**
     * Looked up once at class load; failure makes every later use of the class fail.
     */
    private static final MethodHandle ICON;

    static {
        try {
            ICON = MethodHandles.publicLookup().findStatic(IconKt.class, "Icon-ww6aTOc", MethodType.methodType(void.class,
                    ImageVector.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void a(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        try {
            // invokeExact needs these exact static types and the void statement form; a long tint
            // passed as Long would not match.
            ICON.invokeExact(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            // Only checked throwables are wrapped, because invokeExact declares Throwable.
            throw new IllegalStateException(e);
        }
    }
}
