/*
 * Builds one row of a lazy playlist list by index. It casts the item to Playlist, creates
 * remembered open and delete handlers bound to the two state holders, and passes all three to
 * ModernPlaylistRow.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.brinobex.music.data.model.Playlist

class MineScreen45PlaylistItem(
    private val items: List<*>,
    private val viewingPlaylistDelegate: MutableState<Playlist?>,
    private val deleteConfirmDelegate: MutableState<Playlist?>
) {
    @Composable
    operator fun invoke(e: LazyItemScope, i: Int) {
            // This throws if the index is out of range or if the item at that index is not a
            // Playlist.
            val playlist = items[i] as Playlist
            val gq = remember(playlist) { openPlaylistAction(playlist, viewingPlaylistDelegate) }
            // Both handlers are keyed on the playlist, so they are rebuilt when a different
            // playlist lands at this index.
            val gq1 = remember(playlist) { confirmDeleteAction(playlist, deleteConfirmDelegate) }
            ModernPlaylistRow(
                playlist,
                gq,
                gq1
            )
        }
}
