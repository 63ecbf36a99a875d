/*
 * A stateless three-argument composable body with a ColumnScope receiver, held in a static
 * INSTANCE. It calls a.e with d.h(cp1.b, 16) and the composer, or skips. It differs from the
 * playlist detail body only in passing 16 instead of 80.
 */
package com.brinobex.music.ui.screens;

import androidx.compose.foundation.layout.a;
import androidx.compose.foundation.layout.d;

import androidx.compose.runtime.Composer;
import app.animation.cp1;
import androidx.compose.foundation.layout.ColumnScope;
import app.animation.ed3;
import app.animation.mq0;
import app.animation.w31;

final class ComposableSingletons$SearchScreenKt$1 extends w31 implements mq0 {
    public static final ComposableSingletons$SearchScreenKt$1 INSTANCE = new ComposableSingletons$SearchScreenKt$1();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return ed3.a;
    }

    public final void invoke(ColumnScope columnScope, Composer composer, int i) {
        // The body skips when (i & 81) == 16 and the composer is skipping. For example, i = 80
        // gives 80 & 81 = 80, so it runs.
        if ((i & 81) != 16 || !((Composer) composer).getSkipping()) {
            a.e(d.h(cp1.b, 16), composer);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
    }

    public ComposableSingletons$SearchScreenKt$1() {
        super(3);
    }
}
