/*
 * Composable tab title that shows the tab's label followed by an item count in parentheses. When
 * the matching list holds 42 items, the text is the label plus " (42)". The count comes from one
 * of three State holders chosen by the tab, so only that holder's list is read.
 */
package com.brinobex.music.ui.screens;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.NoWhenBranchMatchedException;
import app.animation.Texts;
import kotlin.Unit;

final class LocalMusicScreenKt$LocalMusicScreen$2$6$1$2 extends Lambda implements Function2 {
    final LocalMusicTab tab;
    final State songsDelegate;
    final State artistsDelegate;
    final State albumsDelegate;

    @Override // app.animation.Function2
    public /* bridge */ /* synthetic */ Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public LocalMusicScreenKt$LocalMusicScreen$2$6$1$2(LocalMusicTab localMusicTab, State animatedState, State animatedState2, State animatedState3) {
        super(2);
        this.tab = localMusicTab;
        this.songsDelegate = animatedState;
        this.artistsDelegate = animatedState2;
        this.albumsDelegate = animatedState3;
    }

    public final void invoke(Composer composer, int i) {
        int size;
        // Nothing changed. If the composer is skipping, the previous title stays.
        if ((i & 11) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        LocalMusicTab localMusicTab = this.tab;
        // The branch number comes from a lookup table indexed by the tab's ordinal. Branches 1, 2
        // and 3 read the size of the songs, artists and albums lists.
        int[] tabMapping = LocalMusicScreenKt$WhenMappings.$EnumSwitchMapping$0;
        int branch = tabMapping[localMusicTab.ordinal()];
        if (branch == 1) {
            size = LocalMusicScreenKt.LocalMusicScreen$lambda$0(this.songsDelegate).size();
        } else if (branch == 2) {
            size = LocalMusicScreenKt.LocalMusicScreen$lambda$2(this.artistsDelegate).size();
        } else {
            // Any other branch value means the table has no entry for this tab. That throws
            // NoWhenBranchMatchedException instead of showing a wrong count.
            if (branch != 3) {
                throw new NoWhenBranchMatchedException();
            }
            size = LocalMusicScreenKt.LocalMusicScreen$lambda$3(this.albumsDelegate).size();
        }
        // The text is built as label, space, "(", size, ")". Every styling parameter is left at
        // its default.
        Texts.text(this.tab.getLabel() + " (" + size + ")", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
