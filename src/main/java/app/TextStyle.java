package app;

/**
 * R8 name of compose TextStyle with its span, paragraph and platform parts as fields; {@link #of}
 * reads a real one, and app.Text hands the real one it holds to the text call.
 */
public final class TextStyle {
    /**
     * Built once at class load by splitting compose's default style into its parts.
     */
    public static final TextStyle DEFAULT = of(androidx.compose.ui.text.TextStyle.Companion.getDefault());

    public final SpanStyle spanStyle;
    public final ParagraphStyle paragraphStyle;
    public final PlatformTextStyle platformStyle;
    /**
     * Package-private so app.Text can read it directly when passing the style on.
     */
    final androidx.compose.ui.text.TextStyle style;

    public TextStyle(SpanStyle spanStyle, ParagraphStyle paragraphStyle, PlatformTextStyle platformStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
        this.platformStyle = platformStyle;
        // Rebuilt from the parts, so style always matches them; a null platform part gives a null
        // platform style.
        this.style = new androidx.compose.ui.text.TextStyle(spanStyle.style, paragraphStyle.style,
                platformStyle == null ? null : platformStyle.style);
    }

    public static TextStyle of(androidx.compose.ui.text.TextStyle style) {
        androidx.compose.ui.text.PlatformTextStyle platform = style.getPlatformStyle();
        // The platform part stays null when the source style has none.
        return new TextStyle(new SpanStyle(style.toSpanStyle()), new ParagraphStyle(style.toParagraphStyle()),
                platform == null ? null : new PlatformTextStyle(platform));
    }
}
