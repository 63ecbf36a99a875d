package app.animation;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** R8-merged holder; l is RectangleShape. */
public final class z20 {
    /**
     * Fetched once, when the class first loads, and shared by every user.
     */
    public static final Shape l = RectangleShapeKt.getRectangleShape();
}
