/*
 * Forwards each text value, cast to String, to LocalMusicScreenKt.LocalMusicScreen$lambda$9
 * together with the captured MutableState.
 */
package com.brinobex.music.ui.screens;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

final class LocalMusicScreenKt$LocalMusicScreen$2$3$1$1 extends Lambda implements Function1 {
    /**
     * The state is handed through unchanged on every call, and this lambda never reads or writes
     * it itself.
     */
    final MutableState $searchQuery$delegate;

    @Override
    public Object invoke(Object it) {
        // A non-String argument throws ClassCastException at this cast before the state is
        // touched.
        invoke((String) it);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        LocalMusicScreenKt.LocalMusicScreen$lambda$9(this.$searchQuery$delegate, it);
    }

    public LocalMusicScreenKt$LocalMusicScreen$2$3$1$1(MutableState mutableState) {
        super(1);
        this.$searchQuery$delegate = mutableState;
    }
}
