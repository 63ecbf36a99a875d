/*
 * Draws a fixed title in one solid color at 16 sp, Black weight and -0.2 sp letter spacing, with
 * no theme lookup.
 */
package com.brinobex.music.ui.screens;

import androidx.compose.ui.graphics.ColorKt;

import app.Units;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.Text;
import kotlin.Unit;

final class ComposableSingletons$MineScreenKt$45 extends Lambda implements Function2 {
    public static final ComposableSingletons$MineScreenKt$45 INSTANCE = new ComposableSingletons$MineScreenKt$45();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // A changed value of 2 masks to 2 and may skip, while 3 keeps its low bit and draws the
        // title.
        if ((changed & 0xb) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // Size and spacing are built in sp units, so they scale with the user's font setting, and
        // they match the explicit values in the $34 gradient title.
        long fontSize = Units.sp(16);
        FontWeight bold = FontWeight.Companion.getBold();
        FontWeight fontWeight = FontWeight.Companion.getBlack();
        long letterSpacing = Units.sp(-0.2);
        // The solid color value equals the third gradient stop in $34, and the title is drawn with
        // no style argument.
        Text.Text("MusicFree \u63d2\u4ef6", null, ColorKt.Color(4281648985L), fontSize, null, fontWeight, null,
                letterSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer, 12782982, 0, 130898);
    }

    public ComposableSingletons$MineScreenKt$45() {
        // Arity 2 matches the composer and changed inputs.
        super(2);
    }
}
