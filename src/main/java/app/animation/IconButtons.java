package app.animation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * material3 IconButton(onClick, modifier, enabled, colors, interactionSource, content) in its compiled
 * form. That overload is kept only for binary compatibility (hidden from javac), so the call goes
 * through a method handle with the same arguments.
 */
public final class IconButtons {
    private static final MethodHandle ICON_BUTTON;

    static {
        try {
            // publicLookup still finds the hidden overload, because it remains a public static
            // method of IconButtonKt.
            ICON_BUTTON = MethodHandles.publicLookup().findStatic(IconButtonKt.class, "IconButton", MethodType.methodType(void.class,
                    Function0.class, Modifier.class, boolean.class, IconButtonColors.class, MutableInteractionSource.class,
                    Function2.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        try {
            // invokeExact needs exactly these static types; a subclass or boxed value throws
            // WrongMethodTypeException.
            ICON_BUTTON.invokeExact(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            // Checked throwables are wrapped so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
