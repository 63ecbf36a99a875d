/*
 * Turns packed colours into Compose Color objects and builds a linear gradient Brush reflectively,
 * using the colour-list overload without stops and the stop-paired overload with them.
 */
package app;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import app.animation.Color2;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;

/**
 * R8 name of compose LinearGradient, whose constructor is internal: builds the same brush through
 * Brush.linearGradient. Colours come as Color2 boxes of packed colours.
 */
public final class LinearGradient {
    final Brush brush;

    public LinearGradient(List colors, List stops, long start, long end, int tileMode) {
        List<Color> boxed = new ArrayList<>();
        for (Object color : colors) {
            // Each entry must be a Color2; its packed value goes through Color's static box-impl,
            // so the call needs no target.
            boxed.add((Color) Mangled.call(null, Color.class, "box-impl", new Class<?>[]{long.class}, ((Color2) color).value));
        }
        if (stops == null) {
            brush = (Brush) Mangled.call(Brush.Companion, Brush.Companion.getClass(), "linearGradient-mHitzGk",
                    new Class<?>[]{List.class, long.class, long.class, int.class}, boxed, start, end, tileMode);
        } else {
            Pair[] colorStops = new Pair[boxed.size()];
            for (int i = 0; i < colorStops.length; i++) {
                // Stops are read by colour index, so stops needs an entry per colour and any
                // extras are ignored; stops [0f, 1f] with two colours pairs 0f with the first.
                colorStops[i] = new Pair<>(stops.get(i), boxed.get(i));
            }
            brush = (Brush) Mangled.call(Brush.Companion, Brush.Companion.getClass(), "linearGradient-mHitzGk",
                    new Class<?>[]{Pair[].class, long.class, long.class, int.class}, colorStops, start, end, tileMode);
        }
    }
}
