package app.animation;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** R8 name of material3 LocalTypography (field a). */
public final class sc3 {
    /**
     * The value comes from the nearest provider, or Material's default typography.
     */
    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();
}
