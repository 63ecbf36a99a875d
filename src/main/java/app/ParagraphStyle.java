package app;

import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.style.TextMotion;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * R8 name of compose ParagraphStyle with its getters as fields. Its value-class getters and its
 * constructor can't be named from Java, so they are reached through {@link Mangled}. The fields
 * after textIndent hold, in order, the real lineHeightStyle, lineBreak and hyphens.
 */
public final class ParagraphStyle {
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final TextIndent textIndent;
    /** The paragraph's LineHeightStyle. */
    public final LineBreak lineBreak;
    /** The paragraph's line break (packed). */
    public final int hyphens;
    /** The paragraph's hyphens (packed). */
    public final int textMotionType;
    public final TextMotion textMotion;
    final androidx.compose.ui.text.ParagraphStyle style;

    public ParagraphStyle(int textAlign, int textDirection, long lineHeight, TextIndent textIndent,
            LineHeightStyle platformStyle, LineBreak lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
        // Builds the compose style and then reads every field back through the wrapping
        // constructor, so the fields match what compose stored. A null wrapper passes null for
        // that argument.
        this(Mangled.make(androidx.compose.ui.text.ParagraphStyle.class,
                new Class<?>[]{int.class, int.class, long.class, TextIndent.class, PlatformParagraphStyle.class,
                        androidx.compose.ui.text.style.LineHeightStyle.class, int.class, int.class, TextMotion.class,
                        DefaultConstructorMarker.class},
                textAlign, textDirection, lineHeight, textIndent, platformStyle == null ? null : platformStyle.style,
                lineHeightStyle == null ? null : lineHeightStyle.style, lineBreak, hyphens, textMotion, null));
    }

    ParagraphStyle(androidx.compose.ui.text.ParagraphStyle style) {
        this.style = style;
        // Value-class getters return the unboxed int or long. Reflection boxes it, and the casts
        // unbox it again.
        this.textAlign = (Integer) Mangled.get(style, "getTextAlign-e0LSkKk");
        this.textDirection = (Integer) Mangled.get(style, "getTextDirection-s_7X-co");
        this.lineHeight = (Long) Mangled.get(style, "getLineHeight-XSAIIZE");
        this.textIndent = style.getTextIndent();
        // Never null itself, though the style inside it may be.
        this.lineBreak = new LineBreak(style.getLineHeightStyle());
        // Each packed int lands one field name later. getLineBreak fills hyphens, so a lineBreak
        // of 3 passed in reads back as hyphens == 3.
        this.hyphens = (Integer) Mangled.get(style, "getLineBreak-rAG3T2k");
        this.textMotionType = (Integer) Mangled.get(style, "getHyphens-vmbZdU8");
        this.textMotion = style.getTextMotion();
    }
}
