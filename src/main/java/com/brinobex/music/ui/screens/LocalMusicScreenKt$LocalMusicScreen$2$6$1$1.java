/*
 * Handles a tab click. It writes the clicked tab into the selected-tab state through the screen's
 * setter. Then, for any tab other than SONGS, it asks the view model to refresh its grouped data.
 */
package com.brinobex.music.ui.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import com.brinobex.music.viewmodel.LocalMusicViewModel;

final class LocalMusicScreenKt$LocalMusicScreen$2$6$1$1 extends Lambda implements Function0 {
    final LocalMusicTab tab;
    final LocalMusicViewModel vm;
    final MutableState selectedTabDelegate;

    @Override // app.animation.Function0
    public /* bridge */ /* synthetic */ Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public LocalMusicScreenKt$LocalMusicScreen$2$6$1$1(LocalMusicTab localMusicTab, LocalMusicViewModel localMusicViewModel, MutableState mutableState) {
        super(0);
        this.tab = localMusicTab;
        this.vm = localMusicViewModel;
        this.selectedTabDelegate = mutableState;
    }

    public final void invoke_2() {
        LocalMusicScreenKt.LocalMusicScreen$lambda$6(this.selectedTabDelegate, this.tab);
        // Only the non-song tabs trigger a refresh. The handler does not check whether the tab was
        // already selected, so each click on an artist or album tab refreshes again.
        if (this.tab != LocalMusicTab.SONGS) {
            this.vm.refreshGroups();
        }
    }
}
