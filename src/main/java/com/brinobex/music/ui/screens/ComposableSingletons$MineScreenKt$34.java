/*
 * Draws a fixed escaped title whose text is painted with a six-color linear gradient instead of
 * the theme's own foreground. It reads the Theme's titleStyle from LocalTheme and pulls every span
 * and paragraph field out of it. It then rebuilds a TextStyle that keeps those fields but swaps in
 * the gradient brush and takes its line-height style from the platform style. The result goes to
 * Text.Text with an explicit 16 sp size, Black weight and -0.2 sp letter spacing.
 */
package com.brinobex.music.ui.screens;

import androidx.compose.ui.graphics.ColorKt;

import app.BrushKt;
import app.Units;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import app.Brush;
import androidx.compose.ui.text.style.BaselineShift;
import app.animation.Color2;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import app.GradientOffsets;
import app.LineBreak;
import app.LinearGradient;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.intl.LocaleList;
import app.LineHeightStyle;
import kotlin.jvm.internal.Lambda;
import app.ParagraphStyle;
import androidx.compose.ui.text.PlatformSpanStyle;
import app.PlatformTextStyle;
import app.SpanStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.style.TextMotion;
import app.TextStyle;
import app.Text;
import com.brinobex.music.ui.theme.Theme;
import com.brinobex.music.ui.theme.ThemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Unit;

import java.util.List;

final class ComposableSingletons$MineScreenKt$34 extends Lambda implements Function2 {
    public static final ComposableSingletons$MineScreenKt$34 INSTANCE = new ComposableSingletons$MineScreenKt$34();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // A changed value of 2 masks to 2 and may skip, while 3 keeps its low bit and forces the
        // title to draw.
        if ((changed & 0xb) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        long fontSize = Units.sp(16);
        FontWeight fontWeight = FontWeight.Companion.getBlack();
        long letterSpacing = Units.sp(-0.2);
        ProvidableCompositionLocal themeLocal = ThemeKt.LocalTheme;
        // The theme title style is the base: every field carried into the rebuilt style below
        // comes from it, and the only swap is the gradient brush in place of the theme's
        // foreground.
        TextStyle textStyle = TextStyle.of(((Theme) ((Composer) composer).consume(themeLocal)).titleStyle);
        // There are six stops, and the first and last share the same value, so both ends of the
        // gradient show one color.
        Color2[] colors = new Color2[]{
            new Color2(ColorKt.Color(4285225877L)),
            new Color2(ColorKt.Color(4278221567L)),
            new Color2(ColorKt.Color(4281648985L)),
            new Color2(ColorKt.Color(4294939904L)),
            new Color2(ColorKt.Color(4294913365L)),
            new Color2(ColorKt.Color(4285225877L))
        };
        List colorList = Units.listOf(colors);
        // The gradient runs from GradientOffsets.START to GradientOffsets.END through the stops in
        // array order, so reordering the array changes the sweep.
        LinearGradient gradient = new LinearGradient(colorList, null, GradientOffsets.START, GradientOffsets.END, 0);
        TextStyle defaultStyle = TextStyle.DEFAULT;
        // The foreground's alpha is kept so that a translucent theme title stays translucent after
        // the brush swap. This line expects spanStyle.foreground to be non-null.
        float alpha = textStyle.spanStyle.foreground.getAlpha();
        SpanStyle spanStyle = textStyle.spanStyle;
        long spanFontSize = spanStyle.fontSize;
        FontWeight spanFontWeight = spanStyle.fontWeight;
        FontStyle spanFontStyle = spanStyle.fontStyle;
        FontSynthesis spanFontSynthesis = spanStyle.fontSynthesis;
        FontFamily spanFontFamily = spanStyle.fontFamily;
        String spanFontFeatureSettings = spanStyle.fontFeatureSettings;
        long spanLetterSpacing = spanStyle.letterSpacing;
        BaselineShift spanBaselineShift = spanStyle.baselineShift;
        TextGeometricTransform spanGeometricTransform = spanStyle.geometricTransform;
        LocaleList spanLocaleList = spanStyle.localeList;
        long spanBackground = spanStyle.background;
        TextDecoration spanTextDecoration = spanStyle.textDecoration;
        Shadow spanShadow = spanStyle.shadow;
        DrawStyle spanDrawStyle = spanStyle.drawStyle;
        ParagraphStyle paragraphStyle = textStyle.paragraphStyle;
        int paraTextAlign = paragraphStyle.textAlign;
        int paraTextDirection = paragraphStyle.textDirection;
        long paraLineHeight = paragraphStyle.lineHeight;
        TextIndent paraTextIndent = paragraphStyle.textIndent;
        LineBreak paraLineBreak = paragraphStyle.lineBreak;
        int paraHyphens = paragraphStyle.hyphens;
        int paraTextMotion = paragraphStyle.textMotionType;
        TextMotion paraMotion = paragraphStyle.textMotion;
        PlatformTextStyle platformStyle = textStyle.platformStyle;
        // When platformStyle is null, both the platform span style here and the line-height style
        // below become null instead of being read.
        PlatformSpanStyle platformSpan = platformStyle != null ? platformStyle.spanStyle : null;
        // Same span style as the theme's, but painted with the gradient at the theme's alpha
        Brush brush = BrushKt.withAlpha(alpha, gradient);
        // The new span keeps all fifteen other theme span fields in the same order and changes
        // only the brush.
        SpanStyle gradientSpanStyle = new SpanStyle(brush, spanFontSize, spanFontWeight, spanFontStyle,
                spanFontSynthesis, spanFontFamily, spanFontFeatureSettings, spanLetterSpacing, spanBaselineShift,
                spanGeometricTransform, spanLocaleList, spanBackground, spanTextDecoration, spanShadow, platformSpan,
                spanDrawStyle);
        // The line-height style is read from platformStyle rather than from paragraphStyle, so a
        // null platformStyle leaves the rebuilt paragraph with none.
        LineHeightStyle lineHeight = platformStyle != null ? platformStyle.lineHeightStyle : null;
        ParagraphStyle paragraph = new ParagraphStyle(paraTextAlign, paraTextDirection, paraLineHeight,
                paraTextIndent, lineHeight, paraLineBreak, paraHyphens, paraTextMotion, paraMotion);
        // Size, weight and spacing are passed as separate arguments alongside the rebuilt style.
        // Text.Text decides how these combine with the style's own values.
        Text.Text("\u843d\u96ea\u63d2\u4ef6", null, 0L, fontSize, null, fontWeight, null, letterSpacing, null, null, 0L,
                0, false, 0, 0, null, new TextStyle(gradientSpanStyle, paragraph, platformStyle), composer, 12782598, 0,
                65366);
    }

    public ComposableSingletons$MineScreenKt$34() {
        // Arity 2, matching the composer and changed parameters.
        super(2);
    }
}
