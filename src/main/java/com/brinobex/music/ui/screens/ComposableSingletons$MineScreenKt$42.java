/*
 * Draws the small 12 sp escaped label shared with the $37 lambda, as ColumnScope content.
 */
package com.brinobex.music.ui.screens;

import app.Units;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import app.Text;
import kotlin.Unit;

final class ComposableSingletons$MineScreenKt$42 extends Lambda implements Function3 {
    public static final ComposableSingletons$MineScreenKt$42 INSTANCE = new ComposableSingletons$MineScreenKt$42();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Casts each erased argument and forwards it to the typed invoke.
        invoke((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope scope, Composer composer, int changed) {
        // The body returns early only when changed masks to 16 and the composer is skipping;
        // otherwise the label is drawn.
        if ((changed & 0x51) == 16) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // The call passes a 12 sp size and a 1 in the fourteenth argument, like the other small
        // labels.
        Text.Text("\u5728\u7ebf\u5bfc\u5165", null, 0L, Units.sp(12), null, null, null, 0L, null, null, 0L, 0, false,
                1, 0, null, null, composer, 3078, 3072, 122870);
    }

    public ComposableSingletons$MineScreenKt$42() {
        // Arity 3 matches the typed invoke.
        super(3);
    }
}
