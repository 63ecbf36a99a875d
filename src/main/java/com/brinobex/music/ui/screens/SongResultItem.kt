/*
 * Draws one song row of a lazy list. The entry at the index is cast to Song and shown by SongItem,
 * with a play handler built from the view model, filteredResults and the index, and a more-menu
 * handler tied to moreMenuSong.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brinobex.music.data.model.Song
import com.brinobex.music.ui.components.SongItemKt.SongItem
import com.brinobex.music.viewmodel.MusicViewModel

class SongResultItem(
    private val items: List<Any?>,
    private val viewModel: MusicViewModel,
    private val filteredResults: List<Any?>,
    private val moreMenuSong: MutableState<Song?>
) {
    @Composable
    operator fun invoke(p1: LazyItemScope, p2: Int) {
        // Throws when p2 is out of range or when the entry is not a Song.
        val song = items[p2] as Song
        // Built anew on every composition, unlike the remembered more-menu handler below.
        val onClick = SongPlayClick(viewModel, filteredResults, p2)
        // Remembered more-menu click, recreated when the song changes
        val onMoreClick = remember(song) { SongMoreClick(song, moreMenuSong) }
        // SongItem is plain Java taking the composer and change flags; 0 leaves them all to be
        // checked.
        SongItem(
            song,
            p2,
            onClick,
            onMoreClick as () -> Unit,
            Modifier.padding(horizontal = 4.dp),
            currentComposer,
            0,
            0
        )
    }
}
