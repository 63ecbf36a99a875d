/*
 * Lays out row content of an icon, a spacer and a short label, in that order. The generic invoke
 * casts and unboxes its arguments for the typed overload, which either skips the whole sequence or
 * emits all three.
 */
package com.brinobex.music.ui.screens;

import androidx.compose.foundation.layout.a;
import androidx.compose.foundation.layout.d;

import common.IconPack;
import common.IconWidgets;
import common.LambdaBase;
import androidx.compose.foundation.layout.RowScope;
import common.TextUnits;
import common.TextWidgets;
import common.ThreeArgFunction;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import common.UnitValue;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Composable lambda showing an icon, a spacer and the text "官网". */
final class ComposableSingletons$MineScreenKt$51 extends LambdaBase implements ThreeArgFunction {
    public static final ComposableSingletons$MineScreenKt$51 INSTANCE = new ComposableSingletons$MineScreenKt$51();

    public ComposableSingletons$MineScreenKt$51() {
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return UnitValue.INSTANCE;
    }

    public final void invoke(RowScope rowScope, Composer composer, int i) {
        // The mask is written in decimal here, and 81 equals 0x51: n = 16 or n = 48 may skip,
        // while n = 17 renders.
        if ((i & 81) == 16 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
            return;
        }
        ImageVector iconCamera = IconPack.camera();
        // The icon and the spacer each build their modifier from Modifier.Companion on its own,
        // not from each other's result.
        Modifier modifier = Modifier.Companion;
        IconWidgets.icon(iconCamera, null, d.n(modifier, 16), 0L, composer, 432, 8);
        a.e(d.q(modifier, 6), composer);
        // The label passes TextUnits.sp(12) in the slot where the plainest labels pass 0L.
        TextWidgets.text("官网", null, 0L, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
    }
}
