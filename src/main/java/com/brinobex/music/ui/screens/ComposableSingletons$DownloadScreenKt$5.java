/*
 * Draws the fixed label 删除下载 from a Composer and an int flag word, with every optional Text
 * argument left at its empty value.
 */
package com.brinobex.music.ui.screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.animation.TextKt;
import kotlin.Unit;

final class ComposableSingletons$DownloadScreenKt$5 extends Lambda implements Function2 {

    public static final ComposableSingletons$DownloadScreenKt$5 INSTANCE = new ComposableSingletons$DownloadScreenKt$5();

    public ComposableSingletons$DownloadScreenKt$5() {
        // Arity 2 matches the Function2 interface this class implements, covering the composer and
        // the flag word.
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 11) == 2 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            TextKt.Text("删除下载", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }
}
