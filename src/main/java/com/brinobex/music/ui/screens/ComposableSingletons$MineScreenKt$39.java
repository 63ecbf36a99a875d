/*
 * Draws the same fixed escaped label as the $33 and $44 lambdas, with no receiver scope.
 */
package com.brinobex.music.ui.screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.Text;
import kotlin.Unit;

final class ComposableSingletons$MineScreenKt$39 extends Lambda implements Function2 {
    public static final ComposableSingletons$MineScreenKt$39 INSTANCE = new ComposableSingletons$MineScreenKt$39();

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes changed through Number.intValue and returns Unit.INSTANCE to the generic caller.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // A changed value of 2 gives 2 & 0xb = 2 and may skip, while 6 masks to 2 as well.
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

    public ComposableSingletons$MineScreenKt$39() {
        // Arity 2, for the composer and changed inputs.
        super(2);
    }
}
