/*
 * Draws the small 12 sp escaped label shared with the $38 lambda, as ColumnScope content.
 */
package com.brinobex.music.ui.screens;

import app.Units;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import app.Text;
import kotlin.Unit;

final class ComposableSingletons$MineScreenKt$43 extends Lambda implements Function3 {
    public static final ComposableSingletons$MineScreenKt$43 INSTANCE = new ComposableSingletons$MineScreenKt$43();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Unboxes changed through Number and hands the cast scope and composer to the typed
        // overload.
        invoke((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope scope, Composer composer, int changed) {
        // A changed value of 16 gives 16 & 0x51 = 16 and may skip, while 81 gives 81 and draws.
        if ((changed & 0x51) == 16) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // Apart from the text, the fourth argument is 12 sp and the fourteenth is 1.
        Text.Text("\u5168\u90e8\u79fb\u9664", null, 0L, Units.sp(12), null, null, null, 0L, null, null, 0L, 0, false,
                1, 0, null, null, composer, 3078, 3072, 122870);
    }

    public ComposableSingletons$MineScreenKt$43() {
        // Arity 3 for the three typed parameters.
        super(3);
    }
}
