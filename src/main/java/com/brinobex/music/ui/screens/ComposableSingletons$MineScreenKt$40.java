/*
 * Draws the same fixed URL string as the $35 lambda, as plain text with no receiver scope.
 */
package com.brinobex.music.ui.screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.Text;
import kotlin.Unit;

final class ComposableSingletons$MineScreenKt$40 extends Lambda implements Function2 {
    public static final ComposableSingletons$MineScreenKt$40 INSTANCE = new ComposableSingletons$MineScreenKt$40();

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts the composer, unboxes changed, and returns Unit after drawing.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // A changed value of 2 gives 2 & 0xb = 2, so the body may return early; a value of 3 keeps
        // its low bit and draws.
        if ((changed & 0xb) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        Text.Text("https://example.com/plugin.js", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 6, 0, 131070);
    }

    public ComposableSingletons$MineScreenKt$40() {
        // Arity 2, one per typed invoke parameter.
        super(2);
    }
}
