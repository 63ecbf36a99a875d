/*
 * Composable body of one row in the song list. For position i it takes the song from the captured
 * list and works out whether the song's id is in the selected set. It builds or reuses three click
 * handlers (play, toggle selection, delete), then draws the row with a faint divider below it.
 * Each handler is cached in its own replaceable group and rebuilt only when its callback instance
 * or the song changes. With stable inputs, the row keeps the same lambdas across recompositions.
 */
package com.brinobex.music.ui.screens;

import app.animation.Color2;
import androidx.compose.runtime.Composer;
import app.animation.Dividers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.internal.Lambda;
import app.animation.RememberedValues;
import app.animation.ThemeColors;
import app.animation.ThemeLocals;
import kotlin.Unit;

import com.brinobex.music.data.db.LocalSong;

import java.util.List;
import java.util.Set;

public final class LocalMusicScreenKt$SongList$3$invoke$$inlined$items$default$4 extends Lambda implements Function4 {
    final /* synthetic */ boolean $inSelectionMode$inlined;
    final /* synthetic */ List $items;
    final /* synthetic */ Function1 $onDelete$inlined;
    final /* synthetic */ Function1 $onPlay$inlined;
    final /* synthetic */ Set $selectedIds$inlined;
    final /* synthetic */ Function1 $onToggleSelect$inlined;

    @Override // app.animation.Function4
    public /* bridge */ /* synthetic */ Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public LocalMusicScreenKt$SongList$3$invoke$$inlined$items$default$4(List list, Function1 onPlay, boolean inSelectionMode, Set selectedIds, Function1 onToggleSelect, Function1 onDelete) {
        super(4);
        this.$items = list;
        this.$onPlay$inlined = onPlay;
        this.$inSelectionMode$inlined = inSelectionMode;
        this.$selectedIds$inlined = selectedIds;
        this.$onToggleSelect$inlined = onToggleSelect;
        this.$onDelete$inlined = onDelete;
    }

    public final void invoke(LazyItemScope scope, int i, Composer composer, int changedFlags) {
        int dirty;
        // If the caller left the scope bits empty (mask 14), the scope is compared now: 4 is set
        // when it changed and 2 when it did not.
        if ((changedFlags & 14) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // The index is handled the same way under mask 112: 32 when it changed, 16 when it did
        // not.
        if ((changedFlags & 112) == 0) {
            dirty |= composer.changed(i) ? 32 : 16;
        }
        // The row is left as it was only when the masked flags equal 146 and the composer is
        // skipping. Any other combination redraws it.
        if ((dirty & 731) == 146) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // The index comes from the lazy list and must be within $items. The cast requires every
        // entry to be a LocalSong.
        LocalSong localSong = (LocalSong) this.$items.get(i);
        int scopeFlags = dirty & 14;
        Composer composerImpl = composer;
        composerImpl.startReplaceableGroup(-1420954868);
        // The non-short-circuit | runs both changed checks every time, so each check records its
        // slot. With ||, a true first check would skip the second and the slot order would shift.
        boolean playChanged = composerImpl.changedInstance(this.$onPlay$inlined) | composerImpl.changed(localSong);
        Object playAction = composerImpl.rememberedValue();
        Object empty = RememberedValues.EMPTY;
        // The handler is rebuilt when the callback or song differs, or on first composition while
        // the slot still holds EMPTY.
        if (playChanged || playAction == empty) {
            playAction = new LocalMusicScreenKt$SongList$3$2$1$1(this.$onPlay$inlined, localSong);
            composerImpl.updateRememberedValue(playAction);
        }
        composerImpl.endReplaceableGroup();
        Function0 onClick = (Function0) playAction;
        boolean inSelectionMode = this.$inSelectionMode$inlined;
        // Membership is tested by id boxed as a Long. A different song object with the same id
        // therefore shows as selected too.
        boolean selected = this.$selectedIds$inlined.contains(Long.valueOf(localSong.getId()));
        // Each handler has its own group with a distinct key, so the three remembered slots stay
        // apart.
        composerImpl.startReplaceableGroup(-1420954713);
        boolean toggleChanged = composerImpl.changedInstance(this.$onToggleSelect$inlined) | composerImpl.changed(localSong);
        Object toggleAction = composerImpl.rememberedValue();
        if (toggleChanged || toggleAction == empty) {
            toggleAction = new LocalMusicScreenKt$SongList$3$2$2$1(this.$onToggleSelect$inlined, localSong);
            composerImpl.updateRememberedValue(toggleAction);
        }
        Function0 onToggle = (Function0) toggleAction;
        composerImpl.endReplaceableGroup();
        composerImpl.startReplaceableGroup(-1420954657);
        boolean deleteChanged = composerImpl.changedInstance(this.$onDelete$inlined) | composerImpl.changed(localSong);
        Object deleteAction = composerImpl.rememberedValue();
        if (deleteChanged || deleteAction == empty) {
            deleteAction = new LocalMusicScreenKt$SongList$3$2$3$1(this.$onDelete$inlined, localSong);
            composerImpl.updateRememberedValue(deleteAction);
        }
        composerImpl.endReplaceableGroup();
        // SongRow gets the play handler as its click action, the selection-mode flag, this row's
        // selected state, the toggle handler and the delete handler.
        LocalMusicScreenKt.SongRow(localSong, onClick, inSelectionMode, selected, onToggle, (Function0) deleteAction, composerImpl, scopeFlags >> 3 & 14, 0);
        // The divider colour is the theme's content colour at 10% alpha. It is read from the
        // COLORS composition local, so it follows theme changes.
        Dividers.divider(null, 0.0f, Color2.withAlpha(ThemeColors.contentColor(composerImpl.consume(ThemeLocals.COLORS)), 0.1f), composerImpl, 0, 3);
    }
}
