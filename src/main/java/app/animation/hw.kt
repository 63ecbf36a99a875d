package app.animation

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

/** R8 name of the LocalColorScheme holder; a gives the current scheme as fw. */
object hw {
    @JvmField val a: ProvidableCompositionLocal<fw> = compositionLocalWithComputedDefaultOf {
        // With no provider, the default is built from the current colour scheme when read. A
        // scheme of another type throws ClassCastException.
        fw(ThemeLocals.LOCAL_COLORS.currentValue as ColorScheme)
    }
}
