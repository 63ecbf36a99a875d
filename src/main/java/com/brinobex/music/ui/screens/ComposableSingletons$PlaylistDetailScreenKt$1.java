package com.brinobex.music.ui.screens;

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
 * Three-argument lambda taking an e71 scope, a composer and an int; it is shared through INSTANCE.
 */
final class ComposableSingletons$PlaylistDetailScreenKt$1 extends w31 implements mq0 {
    public static final ComposableSingletons$PlaylistDetailScreenKt$1 INSTANCE = new ComposableSingletons$PlaylistDetailScreenKt$1();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((e71) obj, (b00) obj2, ((Number) obj3).intValue());
        return ed3.a;
    }

    public final void invoke(e71 columnScope, b00 composer, int i) {
        // Mask 81 is binary 1010001; 16 means bit 4 set with bits 0 and 6 clear. Only then, with
        // ag() true, is au() called instead.
        if ((i & 81) != 16 || !((g00) composer).ag()) {
            // Passes 80 here, where the search screen passes 16.
            a.e(d.h(cp1.b, 80), composer);
        } else {
            ((g00) composer).au();
        }
    }

    public ComposableSingletons$PlaylistDetailScreenKt$1() {
        super(3);
    }
}
