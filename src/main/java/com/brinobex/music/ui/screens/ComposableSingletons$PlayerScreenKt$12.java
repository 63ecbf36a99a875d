/*
 * Draws the same faint icon as body $1, with identical icon, second argument, modifier and tint,
 * as a separate shared stateless Function2 body.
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

final class ComposableSingletons$PlayerScreenKt$12 extends Lambda implements Function2 {
    /**
     * One instance per class; it has no fields, so sharing it across compositions carries no state
     * between them.
     */
    public static final ComposableSingletons$PlayerScreenKt$12 INSTANCE = new ComposableSingletons$PlayerScreenKt$12();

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
        // The tint is Color2.FOREGROUND passed through withAlpha with 0.4. Editing this line does
        // not change body $1, and editing body $1 does not change this one.
        IconComposables.icon(IconVectors.faintIcon(), null, d.n(ModifierCompanion.INSTANCE, 18), Color2.withAlpha(Color2.FOREGROUND, 0.4f), composer, 3504, 0);
    }

    public ComposableSingletons$PlayerScreenKt$12() {
        super(2);
    }
}
