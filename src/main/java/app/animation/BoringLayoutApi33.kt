/*
 * On API 33 and up, returns BoringLayout metrics for single-line text under the given direction,
 * without fallback line spacing, or null when it is not boring.
 */
package app.animation

import android.text.BoringLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import androidx.annotation.RequiresApi

@RequiresApi(33)
object BoringLayoutApi33 {
    @JvmStatic
    fun createMetrics(text: CharSequence, paint: TextPaint, textDir: TextDirectionHeuristic): BoringLayout.Metrics? =
        BoringLayout.isBoring(text, paint, textDir, false, null)
}
