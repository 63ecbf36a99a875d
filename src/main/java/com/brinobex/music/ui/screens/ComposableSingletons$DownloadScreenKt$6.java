/*
 * Supplies a ColumnScope body that makes one call: d.h applied to ModifierCompanion.INSTANCE and
 * 8, then a.e with that result and the composer.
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

final class ComposableSingletons$DownloadScreenKt$6 extends Lambda implements Function3 {

    public static final ComposableSingletons$DownloadScreenKt$6 INSTANCE = new ComposableSingletons$DownloadScreenKt$6();

    public ComposableSingletons$DownloadScreenKt$6() {
        super(3);
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object num) {
        // Casts the first argument to ColumnScope and the second to Composer, so a wrong type
        // throws ClassCastException before the flag check.
        invoke((ColumnScope) columnScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope AlertDialog, Composer composer, int i) {
        // When (i & 81) is 16, as with i = 16 or 48, and the composer is skipping, the a.e call is
        // not made; i = 17 gives 17 and always makes it.
        if ((i & 81) == 16 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            a.e(d.h(ModifierCompanion.INSTANCE, 8), composer);
        }
    }
}
