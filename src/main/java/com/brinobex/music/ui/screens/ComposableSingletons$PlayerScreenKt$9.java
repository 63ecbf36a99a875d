/*
 * A stateless two-argument composable body held in a static INSTANCE. It is identical to $8, with
 * the same 26 argument and a null String. It is wrapped by a different holder field (lambda_17),
 * under its own integer, so the two stay separate entries.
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

final class ComposableSingletons$PlayerScreenKt$9 extends w31 implements lq0 {
    public static final ComposableSingletons$PlayerScreenKt$9 INSTANCE = new ComposableSingletons$PlayerScreenKt$9();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return ed3.a;
    }

    public final void invoke(Composer composer, int i) {
        // The skip test is the same as in the siblings. The body bypasses only on (i & 11) == 2
        // with a skipping composer, and any other flag value re-runs the pu0.a call.
        if ((i & 11) != 2 || !((Composer) composer).getSkipping()) {
            pu0.a(po.af(), (String) null, d.n(cp1.b, 26), uv.d, composer, 3504, 0);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
    }

    public ComposableSingletons$PlayerScreenKt$9() {
        super(2);
    }
}
