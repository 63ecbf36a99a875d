package app.animation

import androidx.compose.material3.ColorScheme

/**
 * R8 name of the material3 ColorScheme as Java reads it (its getters return Color and are
 * mangled): o is onBackground, r surfaceVariant, ab outlineVariant, as packed longs.
 */
class fw(scheme: ColorScheme) {
    @JvmField val o: Long = scheme.onBackground.value.toLong()
    @JvmField val r: Long = scheme.surfaceVariant.value.toLong()
    @JvmField val ab: Long = scheme.outlineVariant.value.toLong()
}
