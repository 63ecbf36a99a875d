/*
 * Shows one fixed text label in a row, as a shared stateless Function3 body whose RowScope
 * argument is received but never used.
 */
package com.brinobex.music.ui.screens;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import app.animation.Color2;
import kotlin.jvm.internal.Lambda;
import app.animation.TextComposables;

final class ComposableSingletons$PlayerScreenKt$11 extends Lambda implements Function3 {
    public static final ComposableSingletons$PlayerScreenKt$11 INSTANCE = new ComposableSingletons$PlayerScreenKt$11();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope scope, Composer composer, int i) {
        // Draw unless nothing changed and the composer allows skipping
        if ((i & 81) != 16 || !((Composer) composer).getSkipping()) {
            TextComposables.text("关闭", null, Color2.withAlpha(Color2.FOREGROUND, 0.6f), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
    }

    public ComposableSingletons$PlayerScreenKt$11() {
        // Arity 3 matches Function3 and the three-argument invoke above.
        super(3);
    }
}
