package app.animation;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3 LocalTypography under the name the screens read. */
public final class TypographyLocals {
    /**
     * Resolves to the nearest provided Typography, or Material's default.
     */
    public static final ProvidableCompositionLocal LOCAL = TypographyKt.getLocalTypography();
}
