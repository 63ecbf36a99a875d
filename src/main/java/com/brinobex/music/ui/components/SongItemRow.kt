package com.brinobex.music.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.brinobex.music.data.model.Song

/**
 * The song row as the Kotlin lists call it: no rank, and the trailing "更多" icon runs the row's
 * delete action (onDelete in a playlist, onDuplicate in favourites) when one is given.
 */
@Composable
fun SongItem(song: Song, onClick: () -> Unit, onDelete: (() -> Unit)? = null, onDuplicate: (() -> Unit)? = null) {
    // Java composable: default bit 1 leaves the rank out.
    SongItemKt.SongItem(song, null, onClick, onDelete ?: onDuplicate, Modifier, currentComposer, 0, 2)
}
