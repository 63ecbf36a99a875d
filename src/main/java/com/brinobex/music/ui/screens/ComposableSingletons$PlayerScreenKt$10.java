/*
 * Emits a single full-opacity icon built from IconVectors.plainIcon(), as a shared stateless
 * Function2 body reached through its INSTANCE.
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

final class ComposableSingletons$PlayerScreenKt$10 extends Lambda implements Function2 {
    public static final ComposableSingletons$PlayerScreenKt$10 INSTANCE = new ComposableSingletons$PlayerScreenKt$10();

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer, or a second that is not a Number, fails with
        // ClassCastException; on success the result is always Unit.INSTANCE.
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
        // Unlike body $1, which passes 18 and an alpha of 0.4, this passes 26 to d.n and uses
        // Color2.FOREGROUND unchanged.
        IconComposables.icon(IconVectors.plainIcon(), null, d.n(ModifierCompanion.INSTANCE, 26), Color2.FOREGROUND, composer, 3504, 0);
    }

    public ComposableSingletons$PlayerScreenKt$10() {
        super(2);
    }
}
