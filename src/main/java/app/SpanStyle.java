/*
 * Mirrors a Compose SpanStyle as a Java object with public final fields. The public constructor
 * builds the real SpanStyle reflectively from the given values and hands it to the package-private
 * constructor. That constructor reads each value back through the getters into the fields and
 * keeps the original in style. Either way, the fields show what Compose stored, and value-class
 * values stay in their raw packed form.
 */
package app;

import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.text.PlatformSpanStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextForegroundStyle;
import androidx.compose.ui.text.style.TextGeometricTransform;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * R8 name of compose SpanStyle with its getters as fields. Its value-class getters and its
 * constructor can't be named from Java, so they are reached through {@link Mangled}.
 */
public final class SpanStyle {
    public final Brush foreground;
    /**
     * fontSize and letterSpacing hold TextUnit values in packed long form, and background holds a
     * packed Color.
     */
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontStyle fontStyle;
    public final FontSynthesis fontSynthesis;
    public final FontFamily fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BaselineShift baselineShift;
    public final TextGeometricTransform geometricTransform;
    public final LocaleList localeList;
    public final long background;
    public final TextDecoration textDecoration;
    public final Shadow shadow;
    public final DrawStyle drawStyle;
    final androidx.compose.ui.text.SpanStyle style;

    /**
     * platformStyle goes only into the Compose object; no field here keeps it, so it can be read
     * back only through style.
     */
    public SpanStyle(Brush foreground, long fontSize, FontWeight fontWeight, FontStyle fontStyle,
            FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing,
            BaselineShift baselineShift, TextGeometricTransform geometricTransform, LocaleList localeList,
            long background, TextDecoration textDecoration, Shadow shadow, PlatformSpanStyle platformStyle,
            DrawStyle drawStyle) {
        // The whole build sits in one expression because this(...) must come first; the trailing
        // null fills the DefaultConstructorMarker slot, and any type mismatch makes getConstructor
        // fail, which Mangled rethrows as IllegalStateException.
        this(Mangled.make(androidx.compose.ui.text.SpanStyle.class,
                new Class<?>[]{TextForegroundStyle.class, long.class, FontWeight.class, FontStyle.class,
                        FontSynthesis.class, FontFamily.class, String.class, long.class, BaselineShift.class,
                        TextGeometricTransform.class, LocaleList.class, long.class, TextDecoration.class, Shadow.class,
                        PlatformSpanStyle.class, DrawStyle.class, DefaultConstructorMarker.class},
                foreground.style, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
                letterSpacing, baselineShift, geometricTransform, localeList, background, textDecoration, shadow,
                platformStyle, drawStyle, null));
    }

    SpanStyle(androidx.compose.ui.text.SpanStyle style) {
        this.style = style;
        // The getter ends in $ui_text because it is Kotlin-internal; internal members are public
        // in bytecode, so Java can call it directly.
        this.foreground = new Brush(style.getTextForegroundStyle$ui_text());
        // Method.invoke boxes the primitive long result, so it is unboxed from Long here;
        // letterSpacing and background work the same way.
        this.fontSize = (Long) Mangled.get(style, "getFontSize-XSAIIZE");
        this.fontWeight = style.getFontWeight();
        // FontStyle is a nullable value class here, so the getter returns a boxed FontStyle or
        // null; FontSynthesis and BaselineShift come back the same way.
        this.fontStyle = (FontStyle) Mangled.get(style, "getFontStyle-4Lr2A7w");
        this.fontSynthesis = (FontSynthesis) Mangled.get(style, "getFontSynthesis-ZQGJjVo");
        this.fontFamily = style.getFontFamily();
        this.fontFeatureSettings = style.getFontFeatureSettings();
        this.letterSpacing = (Long) Mangled.get(style, "getLetterSpacing-XSAIIZE");
        this.baselineShift = (BaselineShift) Mangled.get(style, "getBaselineShift-5SSeXJ0");
        this.geometricTransform = style.getTextGeometricTransform();
        this.localeList = style.getLocaleList();
        this.background = (Long) Mangled.get(style, "getBackground-0d7_KjU");
        this.textDecoration = style.getTextDecoration();
        this.shadow = style.getShadow();
        this.drawStyle = style.getDrawStyle();
    }
}
