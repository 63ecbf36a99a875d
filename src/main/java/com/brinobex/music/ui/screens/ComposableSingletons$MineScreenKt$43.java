package com.brinobex.music.ui.screens;

import app.Units;
import app.animation.Composer;
import app.animation.ComposerImpl;
import app.ColumnScope;
import app.Function3;
import app.animation.Lambda;
import app.Text;
import app.animation.Unit;

/**
 * Column-scoped compact label slot matching the other 12 sp action labels.
 */
final class ComposableSingletons$MineScreenKt$43 extends Lambda implements Function3 {
    public static final ComposableSingletons$MineScreenKt$43 INSTANCE = new ComposableSingletons$MineScreenKt$43();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope scope, Composer composer, int changed) {
        // Same two-part skip test on the flags and the composer state.
        if ((changed & 0x51) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // Keep masks 3078, 3072 and 122870 aligned with the explicit text, size and 1 if any
        // argument changes.
        Text.Text("\u5168\u90e8\u79fb\u9664", null, 0L, Units.sp(12), null, null, null, 0L, null, null, 0L, 0, false,
                1, 0, null, null, composer, 3078, 3072, 122870);
    }

    public ComposableSingletons$MineScreenKt$43() {
        super(3);
    }
}
