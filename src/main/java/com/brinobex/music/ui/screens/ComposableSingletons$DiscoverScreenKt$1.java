/*
 * Provides a ColumnScope content body that makes one call: it passes ModifierCompanion.INSTANCE
 * and 24 to d.h, then hands that result and the composer to a.e, without reading the scope.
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

final class ComposableSingletons$DiscoverScreenKt$1 extends Lambda implements Function3 {

    public static final ComposableSingletons$DiscoverScreenKt$1 INSTANCE = new ComposableSingletons$DiscoverScreenKt$1();

    public ComposableSingletons$DiscoverScreenKt$1() {
        super(3);
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object num) {
        invoke((ColumnScope) columnScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope item, Composer composer, int i) {
        // The 81 mask keeps bits 0, 4 and 6, so only a value such as 16 or 48 lets a skipping
        // composer jump to the group end.
        if ((i & 81) == 16 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            a.e(d.h(ModifierCompanion.INSTANCE, 24), composer);
        }
    }
}
