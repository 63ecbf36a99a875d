/*
 * A singleton three-argument composable block with a ColumnScope receiver. The generic invoke
 * unpacks its Object arguments and calls the typed invoke, which either skips or hands a.e the
 * result of d.h(cp1.b, 8).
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

final class ComposableSingletons$AddToPlaylistSheetKt$1 extends w31 implements mq0 {
    public static final ComposableSingletons$AddToPlaylistSheetKt$1 INSTANCE = new ComposableSingletons$AddToPlaylistSheetKt$1();

    public ComposableSingletons$AddToPlaylistSheetKt$1() {
        // The 3 matches the three arguments that the generic invoke unpacks.
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        invoke((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
        return ed3.a;
    }

    public final void invoke(ColumnScope Button, Composer composer, int $changed) {
        // The mask 81 covers bits 0, 4 and 6. A result of 16 means no forced recomposition and
        // unchanged input, so a composer that allows skipping keeps the previous output.
        if (($changed & 81) == 16 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
            return;
        }
        a.e(d.h(cp1.b, 8), composer);
    }
}
