/*
 * Shows one user playlist, found by id, with a header, a play-all row, the song list and two
 * confirmation dialogs. Removing a song takes two steps: the song goes into songToDelete
 * (setSongToDelete is the setter), and the dialog shown while that is non-null removes it on
 * confirm. Deleting the playlist sets confirmDelete, and its confirm deletes the playlist and then
 * navigates up. If no playlist has the id, only the header with a fallback title is drawn.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brinobex.music.data.model.Song
import com.brinobex.music.viewmodel.MusicViewModel

// The file is not named PlaylistDetailScreen.kt: the given ComposableSingletons$PlaylistDetailScreenKt
// holds this screen's bottom spacer and is used as it is.

/**
 * One of my playlists: play all, play from a song, remove a song (its "更多" icon), delete the
 * playlist; each removal asks first.
 */
@Composable
fun PlaylistDetailScreen(playlistId: Long, viewModel: MusicViewModel, onNavigateUp: () -> Unit, onOpenPlayer: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    // Looked up on every recomposition, so it becomes null once the playlist is deleted or if the
    // id matches none.
    val playlist = viewModel.userPlaylists.firstOrNull { it.id == playlistId }
    val songToDelete = remember { mutableStateOf<Song?>(null) }
    val confirmDelete = remember { mutableStateOf(false) }
    // The cast lets the shared spacer be invoked directly inside the list's last item.
    val bottomSpacer = `ComposableSingletons$PlaylistDetailScreenKt`.lambda_1 as ComposableLambda
    Column(Modifier.fillMaxSize().background(colors.background)) {
        Row(Modifier.fillMaxWidth().padding(top = 8.dp, end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onNavigateUp) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回", tint = colors.onBackground)
            }
            // When the id matches no playlist, the title reads 歌单不存在 and the delete button is
            // hidden.
            Text(playlist?.name ?: "歌单不存在", color = colors.onBackground, fontSize = 20.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            if (playlist != null) {
                IconButton(onClick = { confirmDelete.value = true }) {
                    Icon(Icons.Default.Delete, contentDescription = "删除歌单", tint = colors.onBackground)
                }
            }
        }
        // Stops the column after the header when the playlist is missing. The list and both
        // dialogs below are then skipped too.
        if (playlist == null) return@Column
        Row(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("${playlist.songs.size}首", color = colors.onSurfaceVariant, modifier = Modifier.weight(1f))
            // Plays the whole playlist from index 0; the button is disabled while the playlist has
            // no songs.
            Button(onClick = { viewModel.playPlaylist(playlist.songs, 0) }, enabled = playlist.songs.isNotEmpty()) {
                Icon(Icons.Default.PlayArrow, contentDescription = null)
                Text("播放全部")
            }
        }
        LazyColumn(Modifier.fillMaxSize()) {
            // Invoked on this LazyListScope, so the song items are added before the spacer item.
            playlistSongsContent(playlist, viewModel, songToDelete)(this)
            item { Column { bottomSpacer.invoke(this, currentComposer, 0) } }
        }
        // This dialog shows while a song is pending removal. Confirm, dismiss and a tap outside
        // all clear songToDelete, so it closes every time.
        songToDelete.value?.let { song ->
            AlertDialog(
                onDismissRequest = { songToDelete.value = null },
                title = { Text("移除歌曲") },
                text = { Text("从「${playlist.name}」移除「${song.title}」？") },
                confirmButton = {
                    TextButton(onClick = { viewModel.removeSongFromPlaylist(playlist.id, song.id); songToDelete.value = null }) { Text("移除") }
                },
                dismissButton = { TextButton(onClick = { songToDelete.value = null }) { Text("取消") } }
            )
        }
        if (confirmDelete.value) {
            AlertDialog(
                onDismissRequest = { confirmDelete.value = false },
                title = { Text("删除歌单") },
                text = { Text("确定删除「${playlist.name}」？") },
                confirmButton = {
                    TextButton(onClick = { confirmDelete.value = false; viewModel.deletePlaylist(playlist.id); onNavigateUp() }) { Text("删除") }
                },
                dismissButton = { TextButton(onClick = { confirmDelete.value = false }) { Text("取消") } }
            )
        }
    }
}

/**
 * Marks a song for removal, which opens the confirm dialog in PlaylistDetailScreen.
 */
internal fun setSongToDelete(songToDelete: MutableState<Song?>, song: Song) {
    songToDelete.value = song
}
