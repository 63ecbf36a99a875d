/*
 * Draws the fixed label Clear as ColumnScope content, styled with labelStyle from the Theme that
 * ThemeKt.LocalTheme provides at this point in the composition.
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

final class ComposableSingletons$MineScreenKt$32 extends Lambda implements Function3 {
    public static final ComposableSingletons$MineScreenKt$32 INSTANCE = new ComposableSingletons$MineScreenKt$32();

    /**
     * Casts the erased arguments and returns Unit.INSTANCE after the typed overload finishes.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope scope, Composer composer, int changed) {
        // With changed at 16, 16 & 0x51 = 16, so the early return is possible. With changed at 80,
        // 80 & 0x51 = 80, so the label is always drawn.
        if ((changed & 0x51) == 16) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // The theme is read on every recomposition that reaches this line, so a change to the
        // provided Theme restyles the label.
        ProvidableCompositionLocal themeLocal = ThemeKt.LocalTheme;
        Text.Text("Clear", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((Theme) ((Composer) composer).consume(themeLocal)).labelStyle, composer, 6, 0, 65534);
    }

    public ComposableSingletons$MineScreenKt$32() {
        // Arity 3 matches the scope, composer and changed-flags inputs.
        super(3);
    }
}
