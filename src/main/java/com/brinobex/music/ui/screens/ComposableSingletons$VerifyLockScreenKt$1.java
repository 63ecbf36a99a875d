/*
 * A stateless three-argument composable body with a RowScope receiver, kept in a static INSTANCE.
 * Unless it skips, it makes one w73.b call with a literal String, ad1.L(15) and fp0.p, filling
 * every other slot with null, zero or false before the composer and three ints.
 */
package com.brinobex.music.ui.screens;

import app.animation.ad1;
import androidx.compose.runtime.Composer;
import app.animation.ed3;
import app.animation.fp0;
import app.animation.mq0;
import androidx.compose.foundation.layout.RowScope;
import app.animation.w31;
import app.animation.w73;

final class ComposableSingletons$VerifyLockScreenKt$1 extends w31 implements mq0 {
    public static final ComposableSingletons$VerifyLockScreenKt$1 INSTANCE = new ComposableSingletons$VerifyLockScreenKt$1();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return ed3.a;
    }

    /**
     * The RowScope receiver, named screenScope, is never read.
     */
    public final void invoke(RowScope screenScope, Composer composer, int i) {
        // The body skips only if (i & 81) == 16 and the composer is skipping. For i = 16 it skips
        // when skipping is on, and for i = 0 it runs.
        if ((i & 81) != 16 || !((Composer) composer).getSkipping()) {
            // The positions matter: the String comes first, ad1.L(15) fourth and fp0.p sixth.
            // Reordering the placeholders would shift which values the trailing ints describe.
            w73.b("\u5173\u95ed\u7a0b\u5e8f", null, 0L, ad1.L(15), null, fp0.p, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
    }

    public ComposableSingletons$VerifyLockScreenKt$1() {
        super(3);
    }
}
