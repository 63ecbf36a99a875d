package app.animation;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Composition locals of the theme under the names Java reads. */
public final class ThemeLocals {
    /** The Material colour scheme that CloudMusicTheme fills from the app's colour scheme. */
    public static final CompositionLocal LOCAL_COLORS = ColorSchemeKt.getLocalColorScheme();

    /** material3 LocalContentColor. */
    public static final ProvidableCompositionLocal COLORS = ContentColorKt.getLocalContentColor();
}
