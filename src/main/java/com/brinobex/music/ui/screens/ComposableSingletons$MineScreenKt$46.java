/*
 * Renders one fixed text label as a composable body that takes only a composer and change flags.
 * The generic invoke casts and unboxes its arguments and hands them to the typed overload.
 */
package com.brinobex.music.ui.screens;

import common.LambdaBase;
import common.TextWidgets;
import common.TwoArgFunction;
import androidx.compose.runtime.Composer;
import common.UnitValue;

/** Composable lambda showing the text "https://example.com/plugin.js". */
final class ComposableSingletons$MineScreenKt$46 extends LambdaBase implements TwoArgFunction {

    public static final ComposableSingletons$MineScreenKt$46 INSTANCE = new ComposableSingletons$MineScreenKt$46();

    public ComposableSingletons$MineScreenKt$46() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return UnitValue.INSTANCE;
    }

    public final void invoke(Composer composer, int n) {
        // Skips only when the masked flags equal 2 and the composer reports skipping: n = 2 gives
        // 2 & 0xB = 2 and may skip, while n = 3 gives 3 and renders.
        if ((n & 0xB) == 2 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
            return;
        }
        TextWidgets.text("https://example.com/plugin.js", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
