/*
 * Exposes material3's typography composition local as a Java static field, so Java composables can
 * read the current Typography from it.
 */
package app.animation;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3 LocalTypography. */
public final class LocalTypographyHolder {
    public static final ProvidableCompositionLocal<Typography> localTypography = TypographyKt.getLocalTypography();
}
