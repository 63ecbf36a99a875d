/*
 * Emits one large icon from ExtraIconVectors.largeIcon() at full foreground colour, as a shared
 * stateless Function2 body.
 */
package com.brinobex.music.ui.screens;

import androidx.compose.foundation.layout.d;

import androidx.compose.runtime.Composer;
import app.animation.ExtraIconVectors;
import app.animation.ModifierCompanion;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.animation.IconComposables;
import app.animation.Color2;
import kotlin.jvm.internal.Lambda;

final class ComposableSingletons$PlayerScreenKt$14 extends Lambda implements Function2 {
    public static final ComposableSingletons$PlayerScreenKt$14 INSTANCE = new ComposableSingletons$PlayerScreenKt$14();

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
        // Passes 32 to d.n, the largest of the values used by these icon bodies (18, 26 and 32).
        IconComposables.icon(ExtraIconVectors.largeIcon(), null, d.n(ModifierCompanion.INSTANCE, 32), Color2.FOREGROUND, composer, 3504, 0);
    }

    public ComposableSingletons$PlayerScreenKt$14() {
        super(2);
    }
}
