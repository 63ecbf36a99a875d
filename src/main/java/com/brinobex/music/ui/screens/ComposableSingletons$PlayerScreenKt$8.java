/*
 * A stateless two-argument composable body kept in a static INSTANCE. It matches the 24 variant in
 * $7, except that it passes d.n(cp1.b, 26). The generic invoke unboxes the Composer and the flags,
 * and the typed invoke either makes the pu0.a call or skips to the group end.
 */
package com.brinobex.music.ui.screens;

import androidx.compose.foundation.layout.d;

import androidx.compose.runtime.Composer;
import app.animation.cp1;
import app.animation.ed3;
import app.animation.lq0;
import app.animation.po;
import app.animation.pu0;
import app.animation.uv;
import app.animation.w31;

final class ComposableSingletons$PlayerScreenKt$8 extends w31 implements lq0 {
    public static final ComposableSingletons$PlayerScreenKt$8 INSTANCE = new ComposableSingletons$PlayerScreenKt$8();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return ed3.a;
    }

    public final void invoke(Composer composer, int i) {
        // The body skips only if (i & 11) equals 2 and the composer is skipping. For example, i =
        // 10 gives 10 & 11 = 10, so it runs.
        if ((i & 11) != 2 || !((Composer) composer).getSkipping()) {
            pu0.a(po.af(), (String) null, d.n(cp1.b, 26), uv.d, composer, 3504, 0);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
    }

    public ComposableSingletons$PlayerScreenKt$8() {
        super(2);
    }
}
