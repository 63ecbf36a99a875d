package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** R8 name of LayoutKt; i(modifier) is modifierMaterializerOf, the content lambda of an inlined Layout (a ComposableLambdaImpl). */
public final class a {
    public static ComposableLambdaImpl i(Modifier modifier) {
        // A result that is not a ComposableLambdaImpl throws ClassCastException here.
        return (ComposableLambdaImpl) (Object) LayoutKt.modifierMaterializerOf(modifier);
    }
}
