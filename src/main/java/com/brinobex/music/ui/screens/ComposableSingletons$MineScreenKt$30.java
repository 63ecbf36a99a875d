/*
 * Draws a single fixed label, escaped text followed by Play, as ColumnScope content, using the
 * same skip check as the other three-argument labels.
 */
package com.brinobex.music.ui.screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import app.Text;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;

final class ComposableSingletons$MineScreenKt$30 extends Lambda implements Function3 {
    public static final ComposableSingletons$MineScreenKt$30 INSTANCE = new ComposableSingletons$MineScreenKt$30();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Bridges the erased Function3 signature: it casts the arguments, unboxes changed with
        // Number.intValue, and returns Unit so the generic caller gets a value.
        invoke((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope scope, Composer composer, int changed) {
        // A changed value of 16 masks to 16 and may skip, while 81 masks to 81 and always draws.
        if ((changed & 0x51) == 16) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // Every argument other than the text and composer is null, zero or false.
        Text.Text("\u6d4b\u8bd5Play", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070);
    }

    public ComposableSingletons$MineScreenKt$30() {
        super(3);
    }
}
