/*
 * A Function0 whose invoke has no effect and returns Unit, shared as one INSTANCE because it
 * captures nothing.
 */
package com.brinobex.music.ui.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class LocalMusicScreenKt$LocalMusicScreen$1 extends Lambda implements Function0 {
    public static final LocalMusicScreenKt$LocalMusicScreen$1 INSTANCE = new LocalMusicScreenKt$LocalMusicScreen$1();

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    /**
     * The body is empty, so calling this changes nothing.
     */
    public final void doNothing() {
    }

    public LocalMusicScreenKt$LocalMusicScreen$1() {
        super(0);
    }
}
