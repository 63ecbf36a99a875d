package app;

import androidx.compose.ui.text.style.TextForegroundStyle;

/** R8 name of compose TextForegroundStyle as the screens hold it: a span's brush or colour with its alpha. */
public final class Brush {
    final TextForegroundStyle style;

    Brush(TextForegroundStyle style) {
        this.style = style;
    }

    /**
     * For a colour-based style this is the colour's own alpha. For a brush, it is the alpha given
     * at creation.
     */
    public float getAlpha() {
        return style.getAlpha();
    }
}
