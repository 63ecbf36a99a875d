/*
 * Draws one back-arrow icon from Icons.getArrowBack() with the fixed label 返回, sized through d.n
 * with 24 and tinted with AiAudioEffectScreenKt.getTextDark(), as a two-argument function of a
 * Composer and an int flag word.
 */
package com.brinobex.music.ui.screens;

import androidx.compose.foundation.layout.d;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.animation.IconKt;
import app.animation.Icons;
import kotlin.jvm.internal.Lambda;
import app.animation.ModifierCompanion;
import kotlin.Unit;

final class ComposableSingletons$AiAudioEffectScreenKt$1 extends Lambda implements Function2 {

    public static final ComposableSingletons$AiAudioEffectScreenKt$1 INSTANCE = new ComposableSingletons$AiAudioEffectScreenKt$1();

    public ComposableSingletons$AiAudioEffectScreenKt$1() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Masking with 11 keeps bits 0, 1 and 3, so only a flag word such as 2 (not 3 or 10) lets
        // a skipping composer jump past this group and keep its earlier output.
        if ((i & 11) == 2 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            IconKt.Icon(Icons.getArrowBack(), "返回", d.n(ModifierCompanion.INSTANCE, 24), AiAudioEffectScreenKt.getTextDark(), composer, 432, 0);
        }
    }
}
