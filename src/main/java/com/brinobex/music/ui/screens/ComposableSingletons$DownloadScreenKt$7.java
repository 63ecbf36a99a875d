/*
 * Supplies a ColumnScope body that passes ModifierCompanion.INSTANCE and 80 to d.h, then gives
 * that result and the composer to a.e; the scope parameter is not read.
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

final class ComposableSingletons$DownloadScreenKt$7 extends Lambda implements Function3 {

    public static final ComposableSingletons$DownloadScreenKt$7 INSTANCE = new ComposableSingletons$DownloadScreenKt$7();

    public ComposableSingletons$DownloadScreenKt$7() {
        super(3);
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object num) {
        invoke((ColumnScope) columnScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope AlertDialog, Composer composer, int i) {
        if ((i & 81) == 16 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            a.e(d.h(ModifierCompanion.INSTANCE, 80), composer);
        }
    }
}
