/*
 * A singleton two-argument composable block that draws the icon returned by ne1.z() through pu0.a,
 * with the string "下一首" (next track), sized 18 through d.n and tinted with the onSurface color
 * read from the theme locals.
 */
package com.brinobex.music.ui.components;

import androidx.compose.foundation.layout.d;

import androidx.compose.runtime.Composer;
import app.animation.cp1;
import app.animation.ed3;
import app.animation.ThemeColors;
import app.animation.ThemeLocals;
import app.animation.lq0;
import app.animation.ne1;
import app.animation.pu0;
import app.animation.w31;

final class ComposableSingletons$MiniPlayerKt$2 extends w31 implements lq0 {
    public static final ComposableSingletons$MiniPlayerKt$2 INSTANCE = new ComposableSingletons$MiniPlayerKt$2();

    public ComposableSingletons$MiniPlayerKt$2() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return ed3.a;
    }

    public final void invoke(Composer composer, int $changed) {
        // The mask 11 covers bits 0, 1 and 3. A result of 2 means nothing is forced or changed, so
        // when the composer permits skipping the earlier output is kept.
        if (($changed & 11) == 2 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
            return;
        }
        // Reading the theme locals on each run lets a color change recolor the icon; 432 is the
        // change mask passed for the arguments.
        pu0.a(ne1.z(), "下一首", d.n(cp1.b, 18), ThemeColors.onSurface(((Composer) composer).consume(ThemeLocals.LOCAL_COLORS)), composer, 432, 0);
    }
}
