/*
 * Renders the fixed label 恢复默认 in a RowScope slot, passing only the text and the composer and
 * leaving every other Text argument at null, zero or false.
 */
package com.brinobex.music.ui.screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;
import app.animation.TextKt;
import kotlin.Unit;

final class ComposableSingletons$DownloadScreenKt$1 extends Lambda implements Function3 {

    public static final ComposableSingletons$DownloadScreenKt$1 INSTANCE = new ComposableSingletons$DownloadScreenKt$1();

    public ComposableSingletons$DownloadScreenKt$1() {
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object num) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope TextButton, Composer composer, int i) {
        // With mask 81, 16 & 81 is 16, so a skipping composer skips; 17 & 81 is 17, so the label
        // is drawn again.
        if ((i & 81) == 16 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            TextKt.Text("恢复默认", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }
}
