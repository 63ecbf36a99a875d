/*
 * Text style helpers: default color, shadow and text-size constants, a merge that overlays given
 * attributes onto a SpanStyleData, and step or linear interpolation of packed text units. merge
 * treats each null or unspecified argument as "keep the base value", so a call that changes
 * nothing returns the same base instance.
 */
package app.animation;

public abstract class TextStyleUtils {
    public static final long DefaultColor;
    public static final long DefaultShadow;
    public static final int Unset = 0;
    /**
     * Helpers.sp(14) and Helpers.sp(0) are each computed once, at class load.
     */
    public static final long TextUnitSp = Helpers.sp(14);
    public static final long TextUnitZero = Helpers.sp(0);

    static {
        int index = ColorUtils.DEFAULT_INDEX;
        DefaultColor = ColorUtils.DEFAULT_COLOR;
        DefaultShadow = ColorUtils.DEFAULT_SHADOW_COLOR;
    }

    public static final SpanStyleData merge(SpanStyleData base, long color, BrushSpec brush, float alpha, long fontSize, FontFamilySpec fontFamily,
                                  FontWeightSpec fontWeight, FontStyleSpec fontStyle, FontSynthesisSpec fontSynthesis, String fontFeatureSettings, long letterSpacing,
                                  BaselineShiftSpec baselineShift, GeometricTransform textGeometricTransform, LocaleListSpec localeList, long background, DecorationSpec textDecoration,
                                  ShadowSpec shadow, DrawStyleSpec drawStyle, PlatformStyleSpec platformStyle) {
        // Any set argument that differs from base marks the style as changed. A brush with NaN
        // alpha always counts as changed, because NaN compares unequal to every float. Shadow,
        // drawStyle and platformStyle are checked separately, in the next condition.
        boolean changed = !Helpers.isUnspecified(fontSize) && !TextUnitBox.unitEquals(fontSize, base.fontSize)
                || brush == null
                    && color != ColorUtils.UNSPECIFIED
                    && !ColorUtils.colorEquals(color, base.foreground.color())
                || fontWeight != null && !BaseSupport.areEqual(fontWeight, base.fontWeight)
                || fontFamily != null && !BaseSupport.areEqual(fontFamily, base.fontFamily)
                || fontSynthesis != null && fontSynthesis != base.fontSynthesis
                || !Helpers.isUnspecified(letterSpacing) && !TextUnitBox.unitEquals(letterSpacing, base.letterSpacing)
                || textDecoration != null && !BaseSupport.areEqual(textDecoration, base.textDecoration)
                || !BaseSupport.areEqual(brush, base.foreground.brush())
                || brush != null && alpha != base.foreground.getAlpha()
                || fontStyle != null && !BaseSupport.areEqual(fontStyle, base.fontStyle)
                || fontFeatureSettings != null && !BaseSupport.areEqual(fontFeatureSettings, base.fontFeatureSettings)
                || baselineShift != null && !BaseSupport.areEqual(baselineShift, base.baselineShift)
                || textGeometricTransform != null && !BaseSupport.areEqual(textGeometricTransform, base.textGeometricTransform)
                || localeList != null && !BaseSupport.areEqual(localeList, base.localeList)
                || background != ColorUtils.UNSPECIFIED && !ColorUtils.colorEquals(background, base.background);
        // nothing to merge: the base style is returned unchanged
        if (!changed
                && (shadow == null || BaseSupport.areEqual(shadow, base.shadow))
                && (drawStyle == null || BaseSupport.areEqual(drawStyle, base.drawStyle))
                && (platformStyle == null || BaseSupport.areEqual(platformStyle, base.platformStyle))) {
            return base;
        }
        // Foreground choice: a brush wins and carries alpha, then a specified color, else the
        // unspecified marker; for example, a null brush with color red gives ColorForeground(red).
        ForegroundStyle unspecified = ForegroundStyles.UNSPECIFIED;
        ForegroundStyle resolvedBrush;
        if (brush != null) {
            resolvedBrush = BrushStyles.create(alpha, brush);
        } else if (color != ColorUtils.UNSPECIFIED) {
            resolvedBrush = new ColorForeground(color);
        } else {
            resolvedBrush = unspecified;
        }
        ForegroundStyle current = base.foreground;
        // Merging with the base foreground: two brushes keep the new source, a non-brush never
        // replaces a base brush, and a new brush over a non-brush base is used as is.
        boolean isBrush = resolvedBrush instanceof BrushForeground;
        if (isBrush && current instanceof BrushForeground) {
            // a NaN alpha falls back to the current style's alpha
            float newAlpha = resolvedBrush.getAlpha();
            ForegroundProvider currentAlpha = new ForegroundProvider(current, 0);
            float mergedAlpha = Float.isNaN(newAlpha) ? ((Number) currentAlpha.invoke()).floatValue() : newAlpha;
            resolvedBrush = new BrushForeground(((BrushForeground) resolvedBrush).source, mergedAlpha);
        } else if (!isBrush) {
            if (current instanceof BrushForeground) {
                resolvedBrush = current;
            } else {
                ForegroundProvider fallback = new ForegroundProvider(current, 1);
                // Only an unspecified result is replaced, by what a ForegroundProvider built from
                // the base foreground and 1 returns; a specified color stays.
                if (BaseSupport.areEqual(resolvedBrush, unspecified)) {
                    resolvedBrush = (ForegroundStyle) fallback.invoke();
                }
            }
        }
        // Every remaining attribute follows one rule: the argument if set, else the base value;
        // for example, an unspecified fontSize with a base of 14 sp keeps 14 sp.
        FontSynthesisSpec resultFontSynthesis = fontSynthesis == null
            ? base.fontSynthesis
            : fontSynthesis;
        long resultFontSize = !Helpers.isUnspecified(fontSize) ? fontSize : base.fontSize;
        FontFamilySpec resultFontFamily = fontFamily == null
            ? base.fontFamily
            : fontFamily;
        FontWeightSpec resultFontWeight = fontWeight == null ? base.fontWeight : fontWeight;
        FontStyleSpec resultFontStyle = fontStyle == null ? base.fontStyle : fontStyle;
        String resultFontFeatureSettings = fontFeatureSettings == null
            ? base.fontFeatureSettings
            : fontFeatureSettings;
        long resultLetterSpacing = Helpers.isUnspecified(letterSpacing) ? base.letterSpacing : letterSpacing;
        BaselineShiftSpec resultBaselineShift = baselineShift == null
            ? base.baselineShift
            : baselineShift;
        GeometricTransform resultGeometricTransform = textGeometricTransform == null
            ? base.textGeometricTransform
            : textGeometricTransform;
        LocaleListSpec resultLocaleList = localeList == null ? base.localeList : localeList;
        return new SpanStyleData(
            resolvedBrush,
            resultFontSize,
            resultFontFamily,
            resultFontWeight,
            resultFontStyle,
            resultFontSynthesis,
            resultFontFeatureSettings,
            resultLetterSpacing,
            resultBaselineShift,
            resultGeometricTransform,
            resultLocaleList,
            background != ColorUtils.UNSPECIFIED ? background : base.background,
            textDecoration == null ? base.textDecoration : textDecoration,
            shadow == null ? base.shadow : shadow,
            drawStyle == null ? base.drawStyle : drawStyle,
            platformStyle == null ? base.platformStyle : platformStyle
        );
    }

    /**
     * A step, not a blend: fraction 0.49 returns a, while 0.5 and above return b, and fractions
     * outside 0..1 follow the same cut.
     */
    public static final Object lerpObject(float fraction, Object a, Object b) {
         if (fraction < 0.5f) return a; else return b;
    }

    public static final long lerpColor(long a, long b, float fraction) {
        // When both sides are specified, the units must share a type, or an
        // IllegalArgumentException names the two types. The result keeps a's bits under the
        // 0xff00000000 mask and packs in the value interpolated by fraction.
        if (!Helpers.isUnspecified(a) && !Helpers.isUnspecified(b)) {
            if (Helpers.isUnspecified(a) || Helpers.isUnspecified(b)) {
                throw new IllegalArgumentException("Cannot perform operation for Unspecified type.".toString());
            }
            if (!TextUnitTypes.typeEquals(TextUnitBox.rawType(a), TextUnitBox.rawType(b))) {
                String message = "Cannot perform operation for " + TextUnitTypes.typeToString(TextUnitBox.rawType(a)) + " and "
                        + TextUnitTypes.typeToString(TextUnitBox.rawType(b));
                throw new IllegalArgumentException(message.toString());
            }
            return Helpers.packTextUnit(0xff00000000L & a, MathHelpers.lerp(TextUnitBox.value(a), TextUnitBox.value(b), fraction));
        }
        // If either side is unspecified, no arithmetic happens: both are boxed and the step rule
        // picks one, so fraction 0.3 returns a even when a is the unspecified one.
        return ((TextUnitBox) lerpObject(fraction, new TextUnitBox(a), new TextUnitBox(b))).packedValue;
    }
}
