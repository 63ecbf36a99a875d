package app;

import androidx.compose.ui.text.PlatformSpanStyle;

/** R8 name of compose PlatformTextStyle with its two parts as fields. */
public final class PlatformTextStyle {
    public final PlatformSpanStyle spanStyle;
    public final LineHeightStyle lineHeightStyle;
    final androidx.compose.ui.text.PlatformTextStyle style;

    PlatformTextStyle(androidx.compose.ui.text.PlatformTextStyle style) {
        this.style = style;
        this.spanStyle = style.getSpanStyle();
        // Always wrapped, even when the platform style has no paragraph part, in which case the
        // wrapper's style is null.
        this.lineHeightStyle = new LineHeightStyle(style.getParagraphStyle());
    }
}
