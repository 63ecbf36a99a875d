/*
 * Draws one short fixed label as row content. Callers share INSTANCE because the class holds no
 * state, and the typed invoke does the work after the generic one casts and unboxes.
 */
package com.brinobex.music.ui.screens;

import common.LambdaBase;
import androidx.compose.foundation.layout.RowScope;
import common.TextUnits;
import common.TextWidgets;
import common.ThreeArgFunction;
import androidx.compose.runtime.Composer;
import common.UnitValue;

/** Composable lambda showing the text "在线导入". */
final class ComposableSingletons$MineScreenKt$48 extends LambdaBase implements ThreeArgFunction {

    public static final ComposableSingletons$MineScreenKt$48 INSTANCE = new ComposableSingletons$MineScreenKt$48();

    public ComposableSingletons$MineScreenKt$48() {
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return UnitValue.INSTANCE;
    }

    public final void invoke(RowScope rowScope, Composer composer, int n) {
        // With the mask 0x51, n = 16 leaves 16 and lets a skipping composer jump to the group end,
        // while n = 0 leaves 0 and the label is emitted again.
        if ((n & 0x51) == 16 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
            return;
        }
        TextWidgets.text("在线导入", null, 0L, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3078, 3072, 122870);
    }
}
