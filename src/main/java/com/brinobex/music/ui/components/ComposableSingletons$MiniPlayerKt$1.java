/*
 * A singleton two-argument composable block that draws the icon returned by bc1.r() through pu0.a,
 * with the string "上一首" (previous track), sized 18 through d.n and tinted with the onSurface color
 * taken from the theme locals.
 */
package com.brinobex.music.ui.components;

import androidx.compose.foundation.layout.d;

import androidx.compose.runtime.Composer;
import app.animation.bc1;
import app.animation.cp1;
import app.animation.ed3;
import app.animation.ThemeColors;
import app.animation.ThemeLocals;
import app.animation.lq0;
import app.animation.pu0;
import app.animation.w31;

final class ComposableSingletons$MiniPlayerKt$1 extends w31 implements lq0 {
    public static final ComposableSingletons$MiniPlayerKt$1 INSTANCE = new ComposableSingletons$MiniPlayerKt$1();

    public ComposableSingletons$MiniPlayerKt$1() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return ed3.a;
    }

    public final void invoke(Composer composer, int $changed) {
        // The mask 11 covers bits 0, 1 and 3. A result of 2 means no forced recomposition and an
        // unchanged composer input, so a skippable composer keeps the last output.
        if (($changed & 11) == 2 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
            return;
        }
        // The color is read through composer.consume on every run, so a theme change reaches this
        // icon; 432 is the change mask passed along with the arguments.
        pu0.a(bc1.r(), "上一首", d.n(cp1.b, 18), ThemeColors.onSurface(((Composer) composer).consume(ThemeLocals.LOCAL_COLORS)), composer, 432, 0);
    }
}
