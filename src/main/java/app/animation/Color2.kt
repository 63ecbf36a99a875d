package app.animation

import androidx.compose.ui.graphics.Color

/** Colour values (packed longs) and alpha helpers for Java callers; an instance boxes one packed colour. */
class Color2(@JvmField val value: Long) {
    companion object {
        /** Icon and text colour on the dark player background. */
        @JvmField val FOREGROUND: Long = Color.White.value.toLong()

        @JvmField val WHITE: Long = Color.White.value.toLong()
        @JvmField val Black: Long = Color.Black.value.toLong()

        @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()

        /**
         * Colour space and RGB are kept and only alpha is replaced; for example, White with 0.5f
         * gives half-transparent white.
         */
        @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /**
         * Same result as withAlpha, under the name callers use.
         */
        @JvmStatic fun copy(color: Long, alpha: Float): Long = withAlpha(color, alpha)
    }
}
