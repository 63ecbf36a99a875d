package app.animation;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3 LocalContentColor under the name the screens read. */
public final class ThemeLocals {
    public static final ProvidableCompositionLocal COLORS = ContentColorKt.getLocalContentColor();
}
