/*
 * Caches runtime and ui singletons as static finals, read once at class load, so Java can use them
 * as constants.
 */
package app.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale;

/** Readable holder of runtime and ui singletons (not the runtime's ComposerKt). */
public final class ComposerKt {
    /**
     * A slot holds Composer.Empty before anything is remembered, so compare rememberedValue()
     * against this.
     */
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment.Horizontal ALIGN_START = Alignment.Companion.getStart();
    public static final ContentScale IMAGE_CONTENT_SCALE = ContentScale.Companion.getCrop();
}
