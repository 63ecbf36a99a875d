/*
 * Draws the fixed label 下载路径 from a Composer and an int flag word, using default values for every
 * other Text argument.
 */
package com.brinobex.music.ui.screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.animation.TextKt;
import kotlin.Unit;

final class ComposableSingletons$DownloadScreenKt$3 extends Lambda implements Function2 {

    public static final ComposableSingletons$DownloadScreenKt$3 INSTANCE = new ComposableSingletons$DownloadScreenKt$3();

    public ComposableSingletons$DownloadScreenKt$3() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object num) {
        // Unboxes the second argument through Number, so a null or non-Number value throws before
        // any drawing; on success the result is Unit.INSTANCE.
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 11) == 2 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            TextKt.Text("下载路径", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }
}
