package app.animation;

import androidx.compose.ui.text.font.FontWeight;

/** Font weight of emphasised titles. */
public final class FontWeights {
    /**
     * SemiBold is weight 600.
     */
    public static final FontWeight EMPHASIZED = FontWeight.Companion.getSemiBold();
}
