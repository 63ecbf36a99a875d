package animation;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3 LocalContentColor under the name the screens read. */
public final class LocalsKt {
    /**
     * Read once at class load. The current colour has to be read through the composer, not from
     * this field.
     */
    public static final ProvidableCompositionLocal LocalContentColor = ContentColorKt.getLocalContentColor();
}
