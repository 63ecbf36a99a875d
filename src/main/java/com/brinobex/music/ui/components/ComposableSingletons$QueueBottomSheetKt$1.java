/*
 * A singleton three-argument composable block with a ColumnScope receiver. The generic invoke
 * casts its arguments and calls the typed invoke, which either skips or hands a.e the result of
 * d.h(cp1.b, 20).
 */
package com.brinobex.music.ui.components;

import androidx.compose.foundation.layout.a;
import androidx.compose.foundation.layout.d;

import androidx.compose.runtime.Composer;
import app.animation.cp1;
import androidx.compose.foundation.layout.ColumnScope;
import app.animation.ed3;
import app.animation.mq0;
import app.animation.w31;

final class ComposableSingletons$QueueBottomSheetKt$1 extends w31 implements mq0 {
    public static final ComposableSingletons$QueueBottomSheetKt$1 INSTANCE = new ComposableSingletons$QueueBottomSheetKt$1();

    public ComposableSingletons$QueueBottomSheetKt$1() {
        // The 3 equals the number of arguments that the generic invoke unpacks.
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        invoke((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
        return ed3.a;
    }

    public final void invoke(ColumnScope $this$ModalBottomSheet, Composer composer, int $changed) {
        // The mask 81 keeps bits 0, 4 and 6. Only a value of 16 (not forced, input unchanged),
        // together with a composer that is skipping, reuses the last output.
        if (($changed & 81) == 16 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
            return;
        }
        a.e(d.h(cp1.b, 20), composer);
    }
}
