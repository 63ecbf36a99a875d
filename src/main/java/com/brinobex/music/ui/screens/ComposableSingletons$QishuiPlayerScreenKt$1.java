/*
 * A stateless two-argument composable body kept in a static INSTANCE. It passes bc1.r(), a
 * non-null String and d.n(cp1.b, 36) to pu0.a, unless the flags and the composer allow skipping.
 */
package com.brinobex.music.ui.screens;

import androidx.compose.foundation.layout.d;

import androidx.compose.runtime.Composer;
import app.animation.bc1;
import app.animation.cp1;
import app.animation.ed3;
import app.animation.lq0;
import app.animation.pu0;
import app.animation.uv;
import app.animation.w31;

final class ComposableSingletons$QishuiPlayerScreenKt$1 extends w31 implements lq0 {
    public static final ComposableSingletons$QishuiPlayerScreenKt$1 INSTANCE = new ComposableSingletons$QishuiPlayerScreenKt$1();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return ed3.a;
    }

    public final void invoke(Composer composer, int i) {
        // The skip rule is the same: (i & 11) == 2 plus a skipping composer. For example, i = 0
        // gives 0, so it runs.
        if ((i & 11) != 2 || !((Composer) composer).getSkipping()) {
            // Unlike the player-screen variants, the second argument is a literal String rather
            // than null, and the size argument is 36.
            pu0.a(bc1.r(), "\u4e0a\u4e00\u9996", d.n(cp1.b, 36), uv.d, composer, 3504, 0);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
    }

    public ComposableSingletons$QishuiPlayerScreenKt$1() {
        super(2);
    }
}
