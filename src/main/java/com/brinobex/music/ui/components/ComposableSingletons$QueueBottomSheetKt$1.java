package com.brinobex.music.ui.components;

import androidx.compose.foundation.layout.a;
import androidx.compose.foundation.layout.d;

import app.animation.b00;
import app.animation.cp1;
import app.animation.e71;
import app.animation.ed3;
import app.animation.g00;
import app.animation.mq0;
import app.animation.w31;

/**
 * Three-argument sheet content lambda that emits a 20-high spacer, held as a single instance.
 */
final class ComposableSingletons$QueueBottomSheetKt$1 extends w31 implements mq0 {
    public static final ComposableSingletons$QueueBottomSheetKt$1 INSTANCE = new ComposableSingletons$QueueBottomSheetKt$1();

    public ComposableSingletons$QueueBottomSheetKt$1() {
        // Arity 3 matches the scope, composer and flags taken by the typed invoke.
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The first argument is cast to e71 and the third must be a Number; other types throw
        // ClassCastException.
        invoke((e71) p1, (b00) p2, ((Number) p3).intValue());
        return ed3.a;
    }

    public final void invoke(e71 $this$ModalBottomSheet, b00 composer, int $changed) {
        // Returns early only when the masked flags equal 16 and composer.ag() is true.
        if (($changed & 81) == 16 && ((g00) composer).ag()) {
            ((g00) composer).au();
            return;
        }
        a.e(d.h(cp1.b, 20), composer);
    }
}
