package app.animation;

import androidx.compose.ui.text.font.FontWeight;

/** R8 name of FontWeight's companion instances; only p (SemiBold), which the lock screen uses. */
public final class fp0 {
    /**
     * SemiBold is weight 600.
     */
    public static final FontWeight p = FontWeight.Companion.getSemiBold();
}
