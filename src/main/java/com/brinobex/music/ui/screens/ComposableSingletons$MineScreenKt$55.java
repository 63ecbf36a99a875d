/*
 * Renders one fixed text for a composable slot that receives only a composer and change flags. The
 * generic invoke adapts untyped arguments to the typed overload.
 */
package com.brinobex.music.ui.screens;

import common.LambdaBase;
import common.TextWidgets;
import common.TwoArgFunction;
import androidx.compose.runtime.Composer;
import common.UnitValue;

/** Composable lambda showing the text "粘贴QQ音乐的Cookie...". */
final class ComposableSingletons$MineScreenKt$55 extends LambdaBase implements TwoArgFunction {

    public static final ComposableSingletons$MineScreenKt$55 INSTANCE = new ComposableSingletons$MineScreenKt$55();

    public ComposableSingletons$MineScreenKt$55() {
        super(2);
    }

    /**
     * Returns UnitValue.INSTANCE rather than null, so callers of the generic interface get a
     * non-null result whether the body skipped or rendered.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return UnitValue.INSTANCE;
    }

    public final void invoke(Composer composer, int n) {
        if ((n & 0xB) == 2 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
            return;
        }
        TextWidgets.text("粘贴QQ音乐的Cookie...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
