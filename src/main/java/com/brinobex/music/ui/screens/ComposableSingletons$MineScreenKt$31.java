/*
 * Draws the fixed label Copy as ColumnScope content, styled with the labelStyle of the Theme read
 * from ThemeKt.LocalTheme during composition.
 */
package com.brinobex.music.ui.screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import app.Text;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;
import com.brinobex.music.ui.theme.Theme;
import com.brinobex.music.ui.theme.ThemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

final class ComposableSingletons$MineScreenKt$31 extends Lambda implements Function3 {
    public static final ComposableSingletons$MineScreenKt$31 INSTANCE = new ComposableSingletons$MineScreenKt$31();

    /**
     * The generic entry point casts each argument and forwards it to the typed overload, so a
     * caller passing other types gets a ClassCastException.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope scope, Composer composer, int changed) {
        // A changed value of 16 passes the mask, and the body returns early only if the composer
        // also reports skipping.
        if ((changed & 0x51) == 16) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // consume returns the Theme provided nearest above this point in the composition, so the
        // label follows whatever theme the enclosing tree supplies. It needs the composer passed
        // into this call.
        ProvidableCompositionLocal themeLocal = ThemeKt.LocalTheme;
        Text.Text("Copy", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((Theme) ((Composer) composer).consume(themeLocal)).labelStyle, composer, 6, 0, 65534);
    }

    public ComposableSingletons$MineScreenKt$31() {
        // Arity 3, one for each parameter of the typed invoke.
        super(3);
    }
}
