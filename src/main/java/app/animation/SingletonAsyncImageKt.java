/*
 * Lets Java call coil's AsyncImage composable, whose compiled name contains a hyphen that Java
 * source cannot spell. A method handle to that public static method is resolved once when the
 * class loads. The wrapper then forwards every argument to it unchanged, including the composer
 * and the three trailing flag ints.
 */
package app.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import coil.compose.EqualityDelegate;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;

/** coil's SingletonAsyncImageKt.AsyncImage-gl8XCv8 (mangled, so Java can't name it); the decompiler wrote '_' for '-'. */
public final class SingletonAsyncImageKt {
    /**
     * The MethodType built below must match the compiled signature exactly, parameter by
     * parameter, or findStatic fails.
     */
    private static final MethodHandle ASYNC_IMAGE;

    static {
        try {
            ASYNC_IMAGE = MethodHandles.publicLookup().findStatic(coil.compose.SingletonAsyncImageKt.class, "AsyncImage-gl8XCv8", MethodType.methodType(
                    void.class, Object.class, String.class, Modifier.class, Function1.class, Function1.class, Alignment.class, ContentScale.class,
                    float.class, ColorFilter.class, int.class, boolean.class, EqualityDelegate.class, Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            // If lookup fails, the class cannot be used. The first use throws
            // ExceptionInInitializerError and later uses throw NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void AsyncImage_gl8XCv8(Object model, String contentDescription, Modifier modifier, Function1 transform, Function1 onState,
            Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, int filterQuality, boolean clipToBounds,
            EqualityDelegate equalityDelegate, Composer composer, int changed, int changed1, int defaults) {
        try {
            // invokeExact requires the call-site types, including the void return, to equal the
            // handle's type, which the declared parameter types ensure.
            ASYNC_IMAGE.invokeExact(model, contentDescription, modifier, transform, onState, alignment, contentScale, alpha, colorFilter,
                    filterQuality, clipToBounds, equalityDelegate, composer, changed, changed1, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            // Checked throwables, which this signature cannot declare, are wrapped in
            // IllegalStateException. Unchecked ones pass through as they are.
            throw new IllegalStateException(e);
        }
    }
}
