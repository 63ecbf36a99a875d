/*
 * Calls the same LocalMusicScreen$lambda$9 as the text-change lambda with the captured
 * MutableState, but passes an empty string instead of input.
 */
package com.brinobex.music.ui.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

final class LocalMusicScreenKt$LocalMusicScreen$2$3$2$1$1 extends Lambda implements Function0 {
    final MutableState $searchQuery$delegate;

    @Override
    public Object invoke() {
        // It takes no argument, so it fits anywhere a Function0 is expected, and it returns Unit
        // after the call.
        clearQuery();
        return Unit.INSTANCE;
    }

    public final void clearQuery() {
        LocalMusicScreenKt.LocalMusicScreen$lambda$9(this.$searchQuery$delegate, "");
    }

    public LocalMusicScreenKt$LocalMusicScreen$2$3$2$1$1(MutableState mutableState) {
        super(0);
        this.$searchQuery$delegate = mutableState;
    }
}
