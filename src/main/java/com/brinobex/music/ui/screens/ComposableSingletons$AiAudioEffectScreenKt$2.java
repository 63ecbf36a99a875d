/*
 * Renders the fixed label 重置 inside a RowScope slot, in 12 sp type, using the gold primary color
 * from AiAudioEffectScreenKt at 0.7 alpha through Color2.withAlpha; the RowScope receiver is
 * accepted but never read.
 */
package com.brinobex.music.ui.screens;

import app.animation.Color2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;
import app.animation.TextKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;

final class ComposableSingletons$AiAudioEffectScreenKt$2 extends Lambda implements Function3 {

    public static final ComposableSingletons$AiAudioEffectScreenKt$2 INSTANCE = new ComposableSingletons$AiAudioEffectScreenKt$2();

    public ComposableSingletons$AiAudioEffectScreenKt$2() {
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object num) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope TextButton, Composer composer, int i) {
        // Masking with 81 keeps bits 0, 4 and 6; for example 16 can skip when the composer is
        // skipping, while 17 or 80 always draw the text.
        if ((i & 81) == 16 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            TextKt.Text("重置", null, Color2.withAlpha(AiAudioEffectScreenKt.getGoldPrimary(), 0.7f), TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
        }
    }
}
