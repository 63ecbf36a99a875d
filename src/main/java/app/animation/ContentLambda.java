/*
 * Captures every argument of a text-content call so it can be replayed later as a two-argument
 * function of a composer and a changed value. The constructor only stores the twenty-one values.
 * invoke passes nineteen of them straight to TextContentKt.textContent along with the composer,
 * and first runs lineSpacing and softWrap through CryptoUtil.updateChangedFlags.
 */
package app.animation;

import java.util.Map;

public final class ContentLambda extends Lambda implements Function2 {
    public final AnnotatedString text;
    public final Modifier fontFamilyResolver;
    public final long startOffset;
    public final long endOffset;
    public final TextStyleSpec textStyle;
    public final FontConfig fontConfig;
    public final ContentSource contentSource;
    public final long lineHeight;
    public final LetterSpacing letterSpacingScale;
    public final FontStyleSpec fontStyle;
    public final long fontWeight;
    public final int fontSize;
    public final boolean isAutoSize;
    public final int lineSpacingMultiplier;
    public final int rawFontSize;
    public final Map loader;
    public final Function1 maxLines;
    public final OverflowMode overflow;
    public final int lineSpacing;
    public final int softWrap;
    public final int isUrlOverride;

    public ContentLambda(AnnotatedString text, Modifier fontFamilyResolver, long startOffset, long endOffset, TextStyleSpec textStyle, FontConfig fontConfig, ContentSource contentSource, long lineHeight, LetterSpacing letterSpacingScale, FontStyleSpec fontStyle, long fontWeight, int fontSize, boolean isAutoSize, int lineSpacingMultiplier, int rawFontSize, Map loader, Function1 maxLines, OverflowMode overflow, int lineSpacing, int softWrap, int isUrlOverride) {
        // The arity 2 given to Lambda matches invoke(composer, changed). The changed argument must
        // be a Number for the cast in invoke, but its value is discarded and the stored flags are
        // sent instead.
        super(2);
        this.text = text;
        this.fontFamilyResolver = fontFamilyResolver;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.textStyle = textStyle;
        this.fontConfig = fontConfig;
        this.contentSource = contentSource;
        this.lineHeight = lineHeight;
        this.letterSpacingScale = letterSpacingScale;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontSize = fontSize;
        this.isAutoSize = isAutoSize;
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        this.rawFontSize = rawFontSize;
        this.loader = loader;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.lineSpacing = lineSpacing;
        this.softWrap = softWrap;
        this.isUrlOverride = isUrlOverride;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number)changed).intValue();
        // The | 1 forces on the lowest bit of lineSpacing before the flag update, so 4 becomes 5
        // and 5 stays 5. softWrap goes through the same call unaltered, and isUrlOverride is
        // passed as stored. A composer of any type other than Composer throws ClassCastException
        // here.
        TextContentKt.textContent(this.text, this.fontFamilyResolver, this.startOffset, this.endOffset, this.textStyle, this.fontConfig, this.contentSource, this.lineHeight, this.letterSpacingScale, this.fontStyle, this.fontWeight, this.fontSize, this.isAutoSize, this.lineSpacingMultiplier, this.rawFontSize, this.loader, this.maxLines, this.overflow, (Composer)composer, CryptoUtil.updateChangedFlags(this.lineSpacing | 1), CryptoUtil.updateChangedFlags(this.softWrap), this.isUrlOverride);
        // Function2.invoke must return an object, so the Unit singleton is returned, and the
        // result of textContent is not used.
        return Unit.INSTANCE;
    }
}
