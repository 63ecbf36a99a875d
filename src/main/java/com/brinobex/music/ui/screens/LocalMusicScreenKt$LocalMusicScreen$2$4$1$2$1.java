/*
 * Returns the progress of a running scan as a float from scanned and total counts. For example, 25
 * scanned of 100 gives 0.25.
 */
package com.brinobex.music.ui.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.brinobex.music.viewmodel.LocalMusicViewModel;

final class LocalMusicScreenKt$LocalMusicScreen$2$4$1$2$1 extends Lambda implements Function0 {
    final LocalMusicViewModel.ScanState.Scanning state;

    public LocalMusicScreenKt$LocalMusicScreen$2$4$1$2$1(LocalMusicViewModel.ScanState.Scanning scanning) {
        super(0);
        this.state = scanning;
    }

    @Override // app.animation.Function0
    public final Float invoke() {
        // If total is zero or negative, this returns 0 instead of dividing, so the result never
        // becomes NaN or infinite.
        return this.state.getTotal() > 0 ? Float.valueOf((float) this.state.getScanned() / this.state.getTotal()) : Float.valueOf(0.0f);
    }
}
