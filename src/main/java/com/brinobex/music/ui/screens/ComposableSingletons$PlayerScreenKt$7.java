/*
 * A stateless composable body with two arguments, shared through one static INSTANCE. The generic
 * invoke unboxes the Composer and the change flags and passes them to the typed invoke. The typed
 * invoke makes a single pu0.a call with a null String and d.n(cp1.b, 24), or it skips.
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

final class ComposableSingletons$PlayerScreenKt$7 extends w31 implements lq0 {
    public static final ComposableSingletons$PlayerScreenKt$7 INSTANCE = new ComposableSingletons$PlayerScreenKt$7();

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The flags arrive boxed as a Number, and intValue unboxes them. ed3.a is the value
        // returned to callers of the generic form.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return ed3.a;
    }

    public final void invoke(Composer composer, int i) {
        // The body skips only when (i & 11) == 2 and the composer reports skipping. For i = 2, 2 &
        // 11 = 2, so a skipping composer jumps to the group end. For i = 3 the result is 3, so the
        // call always runs.
        if ((i & 11) != 2 || !((Composer) composer).getSkipping()) {
            pu0.a(po.af(), (String) null, d.n(cp1.b, 24), uv.d, composer, 3504, 0);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
    }

    public ComposableSingletons$PlayerScreenKt$7() {
        // The 2 passed up matches the two arguments that invoke takes.
        super(2);
    }
}
