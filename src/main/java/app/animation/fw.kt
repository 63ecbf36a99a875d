package app.animation

import androidx.compose.material3.ColorScheme

/**
 * R8 name of the material3 ColorScheme as Java reads it (its getters return Color and are
 * mangled): c_3 primaryContainer, d onPrimaryContainer, h secondaryContainer, i onSecondaryContainer,
 * o onBackground, r surfaceVariant, aa outline, ab outlineVariant, as packed longs.
 */
class fw(scheme: ColorScheme) {
    /**
     * All eight colours are copied when the object is built. A later change to the scheme is not
     * seen by this instance. Each value is the packed colour bits as a Long, which can be
     * negative.
     */
    @JvmField val c_3: Long = scheme.primaryContainer.value.toLong()
    @JvmField val d: Long = scheme.onPrimaryContainer.value.toLong()
    @JvmField val h: Long = scheme.secondaryContainer.value.toLong()
    @JvmField val i: Long = scheme.onSecondaryContainer.value.toLong()
    @JvmField val o: Long = scheme.onBackground.value.toLong()
    @JvmField val r: Long = scheme.surfaceVariant.value.toLong()
    @JvmField val aa: Long = scheme.outline.value.toLong()
    @JvmField val ab: Long = scheme.outlineVariant.value.toLong()
}
