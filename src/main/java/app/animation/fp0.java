package app.animation;

import androidx.compose.ui.text.font.FontWeight;

/** R8 name of FontWeight.Companion's named weights (fields in declaration order: n Medium, o SemiBold, p Bold, q ExtraBold). */
public final class fp0 {
    public static final FontWeight n = FontWeight.Companion.getMedium();
    public static final FontWeight o = FontWeight.Companion.getSemiBold();
    public static final FontWeight p = FontWeight.Companion.getBold();
    public static final FontWeight q = FontWeight.Companion.getExtraBold();
}
