/*
 * Renders the fixed label 取消 in a RowScope slot; the receiver is unused and every optional Text
 * argument stays null, zero or false.
 */
package com.brinobex.music.ui.screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;
import app.animation.TextKt;
import kotlin.Unit;

final class ComposableSingletons$DownloadScreenKt$4 extends Lambda implements Function3 {

    /**
     * One shared instance is enough because the class holds no state.
     */
    public static final ComposableSingletons$DownloadScreenKt$4 INSTANCE = new ComposableSingletons$DownloadScreenKt$4();

    public ComposableSingletons$DownloadScreenKt$4() {
        // Arity 3 matches Function3: scope, composer and flag word.
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object num) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope TextButton, Composer composer, int i) {
        if ((i & 81) == 16 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            TextKt.Text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }
}
