/*
 * A composable lambda with no receiver scope that draws one fixed escaped label; the $39 and $44
 * lambdas draw the same text.
 */
package com.brinobex.music.ui.screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.Text;
import kotlin.Unit;

final class ComposableSingletons$MineScreenKt$33 extends Lambda implements Function2 {
    public static final ComposableSingletons$MineScreenKt$33 INSTANCE = new ComposableSingletons$MineScreenKt$33();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The Function2 form of the skip test. A changed value of 2 gives 2 & 0xb = 2 and may
        // skip. A value of 3 gives 3 and draws. A value of 6 masks down to 2 and may skip.
        if ((changed & 0xb) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        Text.Text("\u63d2\u4ef6URL", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070);
    }

    public ComposableSingletons$MineScreenKt$33() {
        // Arity 2, for the composer and changed-flags parameters.
        super(2);
    }
}
