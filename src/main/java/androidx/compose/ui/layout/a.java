package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** R8 name of LayoutKt; i(modifier) is modifierMaterializerOf, the content lambda of an inlined Layout. */
public final class a {
    public static Function3 i(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }
}
