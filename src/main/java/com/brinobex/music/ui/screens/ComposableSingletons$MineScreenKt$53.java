/*
 * Draws one fixed label as row content with default text arguments, unlike sibling row labels that
 * pass a TextUnits value. The generic invoke casts and unboxes before calling the typed overload.
 */
package com.brinobex.music.ui.screens;

import common.LambdaBase;
import androidx.compose.foundation.layout.RowScope;
import common.TextWidgets;
import common.ThreeArgFunction;
import androidx.compose.runtime.Composer;
import common.UnitValue;

/** Composable lambda showing the text "清理缓存". */
final class ComposableSingletons$MineScreenKt$53 extends LambdaBase implements ThreeArgFunction {

    public static final ComposableSingletons$MineScreenKt$53 INSTANCE = new ComposableSingletons$MineScreenKt$53();

    public ComposableSingletons$MineScreenKt$53() {
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return UnitValue.INSTANCE;
    }

    public final void invoke(RowScope rowScope, Composer composer, int n) {
        // n = 16 gives 16 & 0x51 = 16 and can skip, while n = 1 gives 1 and the label is redrawn.
        if ((n & 0x51) == 16 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
            return;
        }
        TextWidgets.text("清理缓存", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
