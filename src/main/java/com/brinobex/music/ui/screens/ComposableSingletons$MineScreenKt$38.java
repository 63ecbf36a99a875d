/*
 * Draws a third small escaped label at 12 sp as ColumnScope content, with the same arguments that
 * the $43 lambda uses.
 */
package com.brinobex.music.ui.screens;

import app.Units;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import app.Text;
import kotlin.Unit;

final class ComposableSingletons$MineScreenKt$38 extends Lambda implements Function3 {
    public static final ComposableSingletons$MineScreenKt$38 INSTANCE = new ComposableSingletons$MineScreenKt$38();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Bridges the generic Function3 call to the typed invoke and returns Unit.
        invoke((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope scope, Composer composer, int changed) {
        // A changed value of 16 passes the mask, while 80 masks to 80 and draws the label.
        if ((changed & 0x51) == 16) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // The 12 sp size and the 1 in the fourteenth slot set these labels apart from the
        // zero-argument plain labels.
        Text.Text("\u5168\u90e8\u79fb\u9664", null, 0L, Units.sp(12), null, null, null, 0L, null, null, 0L, 0, false,
                1, 0, null, null, composer, 3078, 3072, 122870);
    }

    public ComposableSingletons$MineScreenKt$38() {
        // Arity 3 matches the typed invoke's parameters.
        super(3);
    }
}
