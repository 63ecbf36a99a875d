/*
 * Draws the fixed label 修改下载路径 as a two-argument body of Composer and flag word, with every
 * optional Text argument left empty.
 */
package com.brinobex.music.ui.screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.animation.TextKt;
import kotlin.Unit;

final class ComposableSingletons$DownloadScreenKt$2 extends Lambda implements Function2 {

    public static final ComposableSingletons$DownloadScreenKt$2 INSTANCE = new ComposableSingletons$DownloadScreenKt$2();

    public ComposableSingletons$DownloadScreenKt$2() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // 11 keeps bits 0, 1 and 3, so 2 permits skipping, 6 also gives 2, and 3 gives 3, which
        // forces drawing.
        if ((i & 11) == 2 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            TextKt.Text("修改下载路径", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }
}
