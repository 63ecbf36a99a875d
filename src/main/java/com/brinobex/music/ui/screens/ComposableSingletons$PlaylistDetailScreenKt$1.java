/*
 * A stateless three-argument composable body with a ColumnScope receiver, kept in a static
 * INSTANCE. The generic invoke casts and unboxes its arguments. The typed invoke then either calls
 * a.e with d.h(cp1.b, 80) and the composer, or skips to the group end.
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

final class ComposableSingletons$PlaylistDetailScreenKt$1 extends w31 implements mq0 {
    public static final ComposableSingletons$PlaylistDetailScreenKt$1 INSTANCE = new ComposableSingletons$PlaylistDetailScreenKt$1();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return ed3.a;
    }

    /**
     * The columnScope receiver is never read, and only the composer and the flags matter.
     */
    public final void invoke(ColumnScope columnScope, Composer composer, int i) {
        // The mask 81 is 0b1010001, and the body skips only when the masked bits equal 16 and the
        // composer is skipping. For i = 16 it skips. For i = 17, 17 & 81 = 17, so it runs.
        if ((i & 81) != 16 || !((Composer) composer).getSkipping()) {
            a.e(d.h(cp1.b, 80), composer);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
    }

    public ComposableSingletons$PlaylistDetailScreenKt$1() {
        // The 3 matches invoke's three arguments: the receiver, the Composer and the flags.
        super(3);
    }
}
