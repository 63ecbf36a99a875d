/*
 * Exposes Compose's RectangleShape, which has square corners, as a Java static constant.
 */
package app.animation;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** RectangleShape. */
public final class ShapeDefaults {
    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();
}
