package app.animation;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;

/** Composition locals of the theme read from Java. */
public final class ThemeLocals {
    /** The Material colour scheme that CloudMusicTheme fills from the app's colour scheme. */
    public static final CompositionLocal LOCAL_COLORS = ColorSchemeKt.getLocalColorScheme();
}
