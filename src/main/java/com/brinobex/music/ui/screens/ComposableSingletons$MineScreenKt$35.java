/*
 * Draws a fixed URL string as plain text with no receiver scope; the $40 lambda draws the same
 * string.
 */
package com.brinobex.music.ui.screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.Text;
import kotlin.Unit;

final class ComposableSingletons$MineScreenKt$35 extends Lambda implements Function2 {
    public static final ComposableSingletons$MineScreenKt$35 INSTANCE = new ComposableSingletons$MineScreenKt$35();

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes changed through Number, so any boxed numeric type works, and returns
        // Unit.INSTANCE.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // A changed value of 2 masks to 2 and may skip, while 3 masks to 3 and draws the string.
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

    public ComposableSingletons$MineScreenKt$35() {
        // Arity 2 matches the two inputs of the typed invoke.
        super(2);
    }
}
