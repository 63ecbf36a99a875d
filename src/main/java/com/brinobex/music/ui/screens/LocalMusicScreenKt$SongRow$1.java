/*
 * Shared no-argument action whose single INSTANCE does nothing when invoked. It returns Unit
 * through the bridge method, so it can serve as an empty row action.
 */
package com.brinobex.music.ui.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class LocalMusicScreenKt$SongRow$1 extends Lambda implements Function0 {
    public static final LocalMusicScreenKt$SongRow$1 INSTANCE = new LocalMusicScreenKt$SongRow$1();

    public LocalMusicScreenKt$SongRow$1() {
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
