/*
 * Draws a small fixed escaped label at 12 sp as ColumnScope content; the $41 lambda draws the same
 * text with identical arguments.
 */
package com.brinobex.music.ui.screens;

import app.Units;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import app.Text;
import kotlin.Unit;

final class ComposableSingletons$MineScreenKt$36 extends Lambda implements Function3 {
    public static final ComposableSingletons$MineScreenKt$36 INSTANCE = new ComposableSingletons$MineScreenKt$36();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope scope, Composer composer, int changed) {
        // A changed value of 16 gives 16 & 0x51 = 16, so the body may skip. A value of 17 gives 17
        // and draws.
        if ((changed & 0x51) == 16) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // These labels differ from the plain ones in two arguments: the fourth is 12 sp, and the
        // fourteenth is 1 where the plain labels pass 0.
        Text.Text("\u5bfc\u5165JS", null, 0L, Units.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                null, composer, 3078, 3072, 122870);
    }

    public ComposableSingletons$MineScreenKt$36() {
        // Arity 3, one for each parameter of the typed invoke.
        super(3);
    }
}
