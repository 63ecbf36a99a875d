package app;

import androidx.compose.ui.text.PlatformParagraphStyle;

/**
 * What the screens read as platformStyle.lineHeightStyle: the platform paragraph style of a
 * PlatformTextStyle, handed on as the fifth argument of ParagraphStyle.
 */
public final class LineHeightStyle {
    final PlatformParagraphStyle style;

    /**
     * style may be null when the PlatformTextStyle has no paragraph part.
     */
    LineHeightStyle(PlatformParagraphStyle style) {
        this.style = style;
    }
}
