package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import com.brinobex.music.data.model.Playlist

/** 点击歌单：打开查看 */
internal fun openPlaylistAction(pl: Playlist, viewingPlaylist: MutableState<Playlist?>): () -> Unit = {
    viewingPlaylist.value = pl
}
