/*
 * A stateless two-argument composable body in a static INSTANCE. It mirrors $1 but takes its first
 * pu0.a argument from ne1.z() and uses a different literal String, with the same 36 size.
 */
package com.brinobex.music.ui.screens;

import androidx.compose.foundation.layout.d;

import androidx.compose.runtime.Composer;
import app.animation.cp1;
import app.animation.ed3;
import app.animation.lq0;
import app.animation.ne1;
import app.animation.pu0;
import app.animation.uv;
import app.animation.w31;

final class ComposableSingletons$QishuiPlayerScreenKt$2 extends w31 implements lq0 {
    public static final ComposableSingletons$QishuiPlayerScreenKt$2 INSTANCE = new ComposableSingletons$QishuiPlayerScreenKt$2();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return ed3.a;
    }

    public final void invoke(Composer composer, int i) {
        // The body skips only on (i & 11) == 2 with a skipping composer, and every other flag
        // value makes the call.
        if ((i & 11) != 2 || !((Composer) composer).getSkipping()) {
            pu0.a(ne1.z(), "\u4e0b\u4e00\u9996", d.n(cp1.b, 36), uv.d, composer, 3504, 0);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
    }

    public ComposableSingletons$QishuiPlayerScreenKt$2() {
        super(2);
    }
}
