/*
 * A reusable composable lambda that takes a ColumnScope and draws one fixed escaped label through
 * Text.Text, skipping its body when the composer allows it.
 */
package com.brinobex.music.ui.screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import app.Text;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;

final class ComposableSingletons$MineScreenKt$3 extends Lambda implements Function3 {
    public static final ComposableSingletons$MineScreenKt$3 INSTANCE = new ComposableSingletons$MineScreenKt$3();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope scope, Composer composer, int changed) {
        // Skip test: a changed value of 16 gives 16 & 0x51 = 16, so the body may skip if the
        // composer is skipping. A value of 17 gives 17, which fails the test, so the label is
        // drawn.
        if ((changed & 0x51) == 16) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        Text.Text("\u6e05\u7406\u7f13\u5b58", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 6, 0, 131070);
    }

    public ComposableSingletons$MineScreenKt$3() {
        // Arity 3 matches the scope, composer and changed-flags parameters of the typed invoke.
        super(3);
    }
}
