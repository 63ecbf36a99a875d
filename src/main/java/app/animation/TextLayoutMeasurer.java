/*
 * Measures the widest single-line width of a text for a paint and text direction, and caches the
 * results. maxIntrinsicWidth uses the width from getMetrics when metrics are available. Otherwise
 * it uses the desired width of the whole text, rounded up. It then adds half a pixel when letter
 * spacing applies. getMetrics computes its result once per instance, through BoringLayoutApi33 on
 * API 33 and later or BoringLayoutCompat below that.
 */
package app.animation;

import androidx.compose.ui.text.android.TextLayout_androidKt;
import androidx.compose.ui.text.android.style.LetterSpacingSpanEm;
import androidx.compose.ui.text.android.style.LetterSpacingSpanPx;
import androidx.compose.ui.text.platform.AndroidTextPaint;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public final class TextLayoutMeasurer {
    public final CharSequence text;
    public final TextPaint paint;

    public final int textDirection;
    public BoringLayout.Metrics metrics;
    /**
     * Whether the metrics are computed or not.
     * A separate flag is needed because [metrics] is nullable and can't
     * be used to disambiguate between unspecified and null.
     */
    public boolean metricsComputed;
    public float cachedExtra;

    /**
     * NaN means not yet computed; maxIntrinsicWidth replaces it on its first call.
     */
    public float cachedWidth;

    public TextLayoutMeasurer(CharSequence text, AndroidTextPaint paint, int textDirection) {
        this.text = text;
        this.paint = paint;
        this.textDirection = textDirection;
        cachedWidth = Float.NaN;
        cachedExtra = Float.NaN;
    }

    public final float maxIntrinsicWidth() {
        if (!Float.isNaN(cachedWidth)) return cachedWidth;
        BoringLayout.Metrics metrics = getMetrics();
        Float floatWidth;
        if (metrics != null) {
            // metrics.width is an int, so widths from this path are whole pixels.
            floatWidth = (float) metrics.width;
        } else {
            floatWidth = null;
        }
        if (floatWidth == null) {
            // without boring metrics, fall back to the desired width of the whole text
            floatWidth = (float) Math.ceil(Layout.getDesiredWidth(text, 0, text.length(), paint));
        }

        // A zero width skips the adjustment, so empty text stays at 0.
        if (floatWidth.floatValue() != 0.0F) {
            // nextSpanTransition returns the text length only when no span of that class starts in
            // the text. A span starting at 0 in a 5-character text returns 0, which marks the text
            // as spaced.
            boolean hasSpans = text instanceof Spanned
                    && (((Spanned) text).nextSpanTransition(
                    -1,
                    ((Spanned) text).length(),
                    LetterSpacingSpanPx.class
            ) != ((Spanned) text).length()
                    || ((Spanned) text).nextSpanTransition(
                    -1,
                    ((Spanned) text).length(),
                    LetterSpacingSpanEm.class
            ) != ((Spanned) text).length());

            // such spans or a letter spacing add half a pixel to the width
            if (hasSpans || paint.getLetterSpacing() != 0.0F) {
                // For example, a width of 40 with letter spacing becomes 40.5.
                floatWidth = floatWidth + 0.5F;
            }
        }

        cachedWidth = floatWidth;
        return cachedWidth;
    }
    public final BoringLayout.Metrics getMetrics() {
        if (!metricsComputed) {
            TextDirectionHeuristic textDir = TextLayout_androidKt.getTextDirectionHeuristic(textDirection);

            // API 33 and later use BoringLayoutApi33; earlier versions use BoringLayoutCompat.
            metrics = Build.VERSION.SDK_INT >= 33
                    ? BoringLayoutApi33.createMetrics(
                    text,
                    paint,
                    textDir
            )
                    : BoringLayoutCompat.createMetrics(
                    text,
                    paint,
                    textDir
            );

            // The flag is set even when metrics is null, so text without metrics is not measured
            // again.
            metricsComputed = true;
        }

        return metrics;
    }
}
