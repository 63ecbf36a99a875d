/*
 * Draws one small faint icon as a shared, stateless Function2 composable body. The generic invoke
 * unboxes the Composer and int and passes them to the typed invoke, which either skips or emits a
 * single icon.
 */
package com.brinobex.music.ui.screens;

import androidx.compose.foundation.layout.d;

import androidx.compose.runtime.Composer;
import app.animation.ModifierCompanion;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.animation.IconVectors;
import app.animation.IconComposables;
import app.animation.Color2;
import kotlin.jvm.internal.Lambda;

final class ComposableSingletons$PlayerScreenKt$1 extends Lambda implements Function2 {
    public static final ComposableSingletons$PlayerScreenKt$1 INSTANCE = new ComposableSingletons$PlayerScreenKt$1();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skip recomposition when nothing changed and the composer allows it
        if ((i & 11) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        IconComposables.icon(IconVectors.faintIcon(), null, d.n(ModifierCompanion.INSTANCE, 18), Color2.withAlpha(Color2.FOREGROUND, 0.4f), composer, 3504, 0);
    }

    public ComposableSingletons$PlayerScreenKt$1() {
        super(2);
    }
}
