/*
 * Counterpart of BoringLayoutApi33 that uses the isBoring overload taking no direction argument,
 * so the heuristic is tested over the whole text beforehand.
 */
package app.animation

import android.text.BoringLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint

object BoringLayoutCompat {
    // Right-to-left text is never boring here.
    @JvmStatic
    fun createMetrics(text: CharSequence, paint: TextPaint, textDir: TextDirectionHeuristic): BoringLayout.Metrics? =
        if (!textDir.isRtl(text, 0, text.length)) BoringLayout.isBoring(text, paint, null) else null
}
