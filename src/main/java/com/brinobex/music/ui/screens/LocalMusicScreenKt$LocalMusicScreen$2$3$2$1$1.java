package com.brinobex.music.ui.screens;

import app.animation.Function0;
import app.animation.Lambda;
import app.animation.MutableState;
import app.animation.Unit;

/**
 * Clear handler for the search field: resets the query state to an empty string.
 */
final class LocalMusicScreenKt$LocalMusicScreen$2$3$2$1$1 extends Lambda implements Function0 {
    final MutableState $searchQuery$delegate;

    @Override
    public Object invoke() {
        clearQuery();
        return Unit.INSTANCE;
    }

    public final void clearQuery() {
        // Writing an empty string, not null, keeps the query a non-null String for readers of the
        // state.
        LocalMusicScreenKt.LocalMusicScreen$lambda$9(this.$searchQuery$delegate, "");
    }

    public LocalMusicScreenKt$LocalMusicScreen$2$3$2$1$1(MutableState mutableState) {
        super(0);
        this.$searchQuery$delegate = mutableState;
    }
}
