/*
 * A second shared no-argument action that also does nothing. Its INSTANCE is reused and returns
 * Unit, so any caller expecting a Function0 can take it as an empty handler.
 */
package com.brinobex.music.ui.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class LocalMusicScreenKt$SongRow$2 extends Lambda implements Function0 {
    public static final LocalMusicScreenKt$SongRow$2 INSTANCE = new LocalMusicScreenKt$SongRow$2();

    public LocalMusicScreenKt$SongRow$2() {
        super(0);
    }

    @Override // app.animation.Function0
    public /* bridge */ /* synthetic */ Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
    }
}
