/*
 * Draws the fixed label ID as plain text with no receiver scope.
 */
package com.brinobex.music.ui.screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.Text;
import kotlin.Unit;

final class ComposableSingletons$MineScreenKt$4 extends Lambda implements Function2 {
    public static final ComposableSingletons$MineScreenKt$4 INSTANCE = new ComposableSingletons$MineScreenKt$4();

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts the erased composer and forwards it, with the unboxed changed flags, to the typed
        // overload.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // A changed value of 2 masks to 2 and may skip, while 3 and 10 mask to 3 and 10 and always
        // draw.
        if ((changed & 0xb) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        Text.Text("ID", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                131070);
    }

    public ComposableSingletons$MineScreenKt$4() {
        // Arity 2 matches the composer and changed parameters.
        super(2);
    }
}
