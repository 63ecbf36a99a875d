/*
 * Draws the small 12 sp escaped label also drawn by the $36 lambda, as ColumnScope content, with
 * matching arguments.
 */
package com.brinobex.music.ui.screens;

import app.Units;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import app.Text;
import kotlin.Unit;

final class ComposableSingletons$MineScreenKt$41 extends Lambda implements Function3 {
    public static final ComposableSingletons$MineScreenKt$41 INSTANCE = new ComposableSingletons$MineScreenKt$41();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Forwards the cast scope, composer and unboxed changed value to the typed overload, then
        // returns Unit.
        invoke((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope scope, Composer composer, int changed) {
        // A changed value of 16 masks to 16 and allows a skip, while 17 masks to 17 and draws.
        if ((changed & 0x51) == 16) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // Apart from the text, the fourth argument is 12 sp and the fourteenth is 1.
        Text.Text("\u5bfc\u5165JS", null, 0L, Units.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                null, composer, 3078, 3072, 122870);
    }

    public ComposableSingletons$MineScreenKt$41() {
        // Arity 3, for scope, composer and changed.
        super(3);
    }
}
