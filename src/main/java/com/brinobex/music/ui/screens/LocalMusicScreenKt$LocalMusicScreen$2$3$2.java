/*
 * Draws an icon button as trailing content for the search field, but only while the query read
 * from the shared MutableState is non-empty. The click handler is created on the first composition
 * of its group and then cached as the composer's remembered value, so later recompositions reuse
 * that instance. The handler gets the same state object that this lambda holds.
 */
package com.brinobex.music.ui.screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.animation.IconButtons;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import app.animation.RememberedValues;
import kotlin.Unit;

final class LocalMusicScreenKt$LocalMusicScreen$2$3$2 extends Lambda implements Function2 {
    final MutableState searchQueryDelegate;

    @Override // app.animation.Function2
    public /* bridge */ /* synthetic */ Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public LocalMusicScreenKt$LocalMusicScreen$2$3$2(MutableState mutableState) {
        super(2);
        this.searchQueryDelegate = mutableState;
    }

    public final void invoke(Composer composer, int i) {
        // The changed flags report nothing new. If the composer is also skipping, the group keeps
        // its previous output and nothing is emitted.
        if ((i & 11) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // With an empty query nothing is emitted, so the button disappears once the query length
        // reaches 0.
        if (LocalMusicScreenKt.LocalMusicScreen$lambda$8(this.searchQueryDelegate).length() > 0) {
            Composer composerImpl = composer;
            // The keyed replaceable group keeps the remembered slot in place, because this branch
            // is entered only while the query has text.
            composerImpl.startReplaceableGroup(-729322089);
            MutableState mutableState = this.searchQueryDelegate;
            Object onClick = composerImpl.rememberedValue();
            // The handler is built only while the slot still holds EMPTY, and it captures the
            // state object at that moment.
            if (onClick == RememberedValues.EMPTY) {
                onClick = new LocalMusicScreenKt$LocalMusicScreen$2$3$2$1$1(mutableState);
                composerImpl.updateRememberedValue(onClick);
            }
            composerImpl.endReplaceableGroup();
            // The icon content comes from a shared singleton lambda, so recomposition does not
            // allocate a new one.
            IconButtons.iconButton((Function0) onClick, null, false, null, null, ComposableSingletons$LocalMusicScreenKt.INSTANCE.getLambda_7$app_release(), composerImpl, 196614, 30);
        }
    }
}
