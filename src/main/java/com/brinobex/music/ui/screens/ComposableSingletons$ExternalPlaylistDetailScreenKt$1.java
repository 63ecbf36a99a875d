/*
 * Supplies a ColumnScope body that calls d.h with ModifierCompanion.INSTANCE and 80 and passes the
 * result with the composer to a.e; the scope argument is not read.
 */
package com.brinobex.music.ui.screens;

import androidx.compose.foundation.layout.a;
import androidx.compose.foundation.layout.d;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import app.animation.ModifierCompanion;
import kotlin.Unit;

final class ComposableSingletons$ExternalPlaylistDetailScreenKt$1 extends Lambda implements Function3 {

    public static final ComposableSingletons$ExternalPlaylistDetailScreenKt$1 INSTANCE = new ComposableSingletons$ExternalPlaylistDetailScreenKt$1();

    public ComposableSingletons$ExternalPlaylistDetailScreenKt$1() {
        super(3);
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object num) {
        invoke((ColumnScope) columnScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope item, Composer composer, int i) {
        // Mask 81 keeps bits 0, 4 and 6: i = 16 with a skipping composer jumps to the group end,
        // while i = 0 gives 0 and makes the call.
        if ((i & 81) == 16 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            a.e(d.h(ModifierCompanion.INSTANCE, 80), composer);
        }
    }
}
