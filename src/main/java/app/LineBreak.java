package app;

/**
 * What the screens read as paragraphStyle.lineBreak: the paragraph's LineHeightStyle, handed on as
 * the sixth argument of ParagraphStyle.
 */
public final class LineBreak {
    final androidx.compose.ui.text.style.LineHeightStyle style;

    /**
     * style may be null when the paragraph has no LineHeightStyle.
     */
    LineBreak(androidx.compose.ui.text.style.LineHeightStyle style) {
        this.style = style;
    }
}
