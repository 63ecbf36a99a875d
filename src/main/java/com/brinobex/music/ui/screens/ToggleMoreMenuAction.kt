/*
 * Click action that records which song the more-options menu is for by writing it into shared
 * state.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import com.brinobex.music.data.model.Song

private class ToggleMoreMenuAction(
    private val song: Song,
    private val moreMenuSong: MutableState<Song?>
) : () -> Unit {
    /**
     * Each call assigns this song, and nothing here ever sets the state back to null.
     */
    override fun invoke() {
        moreMenuSong.value = song
    }
}

internal fun SongMoreClick(song: Song, moreMenuSong: MutableState<Song?>): () -> Unit = ToggleMoreMenuAction(song, moreMenuSong)
