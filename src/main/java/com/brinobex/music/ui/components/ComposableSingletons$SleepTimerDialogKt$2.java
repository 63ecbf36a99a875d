/*
 * A singleton two-argument block that emits the text "定时停止播放" (stop playback on a timer) through
 * w73.b, after the usual skip check.
 */
package com.brinobex.music.ui.components;

import androidx.compose.runtime.Composer;
import app.animation.ed3;
import app.animation.lq0;
import app.animation.w31;
import app.animation.w73;

final class ComposableSingletons$SleepTimerDialogKt$2 extends w31 implements lq0 {
    public static final ComposableSingletons$SleepTimerDialogKt$2 INSTANCE = new ComposableSingletons$SleepTimerDialogKt$2();

    public ComposableSingletons$SleepTimerDialogKt$2() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return ed3.a;
    }

    public final void invoke(Composer composer, int $changed) {
        // 11 masks bits 0, 1 and 3. A value of 2 means not forced and unchanged, so a skipping
        // composer keeps the previous output.
        if (($changed & 11) == 2 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
            return;
        }
        // 131070 has bits 1 through 16 set, covering every argument after the text, and those
        // arguments are given only null, 0 or false here.
        w73.b("定时停止播放", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
