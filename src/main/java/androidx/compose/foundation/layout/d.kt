package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** R8 name of SizeKt's dp modifiers, callable from Java with the dp as a plain Float. */
object d {
    @JvmStatic fun f(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    /**
     * Built once when d loads, and every caller shares it.
     */
    @JvmField val c_3: Modifier = Modifier.fillMaxSize()
    /**
     * The float is taken as dp, e.g. 24f becomes 24.dp for both width and height.
     */
    @JvmStatic fun n(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic fun h(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic fun q(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}
