package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** R8 name of ClipKt; c(modifier, shape) is clip. */
public final class a {
    /**
     * Clips this node's content and its children to shape.
     */
    public static Modifier c(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
