/*
 * Renders a fixed title text in the foreground colour, with emphasized weight and the large title
 * style of the current Typography, as a shared stateless Function2 body.
 */
package com.brinobex.music.ui.screens;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import app.animation.FontWeights;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.Typography;
import app.animation.TypographyLocals;
import app.animation.Color2;
import kotlin.jvm.internal.Lambda;
import app.animation.TextComposables;

final class ComposableSingletons$PlayerScreenKt$13 extends Lambda implements Function2 {
    public static final ComposableSingletons$PlayerScreenKt$13 INSTANCE = new ComposableSingletons$PlayerScreenKt$13();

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
        // The style is read with composer.consume(TypographyLocals.LOCAL) on each run that is not
        // skipped. It therefore follows whichever Typography the enclosing composition provides at
        // that point, rather than one fixed when INSTANCE was created.
        TextComposables.text("选择播放器样式", null, Color2.FOREGROUND, 0, null, FontWeights.EMPHASIZED, null, 0, null, null, 0, 0, false, 0, 0, null, ((Typography) ((Composer) composer).consume(TypographyLocals.LOCAL)).getTitleLarge(), composer, 196998, 0, 65498);
    }

    public ComposableSingletons$PlayerScreenKt$13() {
        super(2);
    }
}
