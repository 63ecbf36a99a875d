/*
 * Draws one fixed label as row content, passing TextUnits.sp(16) in the slot where the smaller row
 * labels pass TextUnits.sp(12). The generic invoke forwards to the typed overload.
 */
package com.brinobex.music.ui.screens;

import common.LambdaBase;
import androidx.compose.foundation.layout.RowScope;
import common.TextUnits;
import common.TextWidgets;
import common.ThreeArgFunction;
import androidx.compose.runtime.Composer;
import common.UnitValue;

/** Composable lambda showing the text "登录". */
final class ComposableSingletons$MineScreenKt$8 extends LambdaBase implements ThreeArgFunction {

    public static final ComposableSingletons$MineScreenKt$8 INSTANCE = new ComposableSingletons$MineScreenKt$8();

    public ComposableSingletons$MineScreenKt$8() {
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return UnitValue.INSTANCE;
    }

    public final void invoke(RowScope rowScope, Composer composer, int n) {
        // n = 48 gives 48 & 0x51 = 16 and may skip, while n = 64 gives 64 and renders.
        if ((n & 0x51) == 16 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
            return;
        }
        TextWidgets.text("登录", null, 0L, TextUnits.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
    }
}
