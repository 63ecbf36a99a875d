/*
 * Combines a gradient's brush with an alpha into a TextForegroundStyle and wraps that in the app's
 * Brush holder.
 */
package app;

import androidx.compose.ui.text.style.TextForegroundStyle;

/** R8 name of TextForegroundStyle.from(brush, alpha). */
public final class BrushKt {
    public static Brush withAlpha(float alpha, LinearGradient gradient) {
        return new Brush(TextForegroundStyle.Companion.from(gradient.brush, alpha));
    }
}
