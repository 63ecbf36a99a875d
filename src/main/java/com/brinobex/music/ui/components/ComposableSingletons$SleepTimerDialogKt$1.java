/*
 * A singleton three-argument block with a RowScope receiver that emits the text "关闭" (close)
 * through w73.b, after the usual skip check.
 */
package com.brinobex.music.ui.components;

import androidx.compose.runtime.Composer;
import app.animation.ed3;
import app.animation.mq0;
import androidx.compose.foundation.layout.RowScope;
import app.animation.w31;
import app.animation.w73;

final class ComposableSingletons$SleepTimerDialogKt$1 extends w31 implements mq0 {
    public static final ComposableSingletons$SleepTimerDialogKt$1 INSTANCE = new ComposableSingletons$SleepTimerDialogKt$1();

    public ComposableSingletons$SleepTimerDialogKt$1() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        invoke((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return ed3.a;
    }

    public final void invoke(RowScope TextButton, Composer composer, int $changed) {
        // 81 masks bits 0, 4 and 6. When the result is 16, nothing is forced or changed, so a
        // skipping composer keeps the earlier text.
        if (($changed & 81) == 16 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
            return;
        }
        // 6 is the change mask for the literal text. 131070 sets bits 1 through 16, one for each
        // argument after the text, all of which are passed here as null, 0 or false.
        w73.b("关闭", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
