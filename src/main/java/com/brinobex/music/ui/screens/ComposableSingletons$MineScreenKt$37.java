/*
 * Draws a second small escaped label at 12 sp as ColumnScope content, matching the arguments used
 * by the $42 lambda.
 */
package com.brinobex.music.ui.screens;

import app.Units;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import app.Text;
import kotlin.Unit;

final class ComposableSingletons$MineScreenKt$37 extends Lambda implements Function3 {
    public static final ComposableSingletons$MineScreenKt$37 INSTANCE = new ComposableSingletons$MineScreenKt$37();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Casts the erased scope and composer, unboxes changed, and forwards all three to the
        // typed overload.
        invoke((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope scope, Composer composer, int changed) {
        // The early return needs both conditions: changed must mask to 16, and the composer must
        // report skipping.
        if ((changed & 0x51) == 16) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // The call passes 12 sp as the fourth argument and 1 as the fourteenth; the trailing
        // integers differ from the plain labels' values to match.
        Text.Text("\u5728\u7ebf\u5bfc\u5165", null, 0L, Units.sp(12), null, null, null, 0L, null, null, 0L, 0, false,
                1, 0, null, null, composer, 3078, 3072, 122870);
    }

    public ComposableSingletons$MineScreenKt$37() {
        // Arity 3 for scope, composer and changed.
        super(3);
    }
}
