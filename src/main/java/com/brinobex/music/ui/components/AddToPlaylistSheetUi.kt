/*
 * Shows the user's playlists in a dialog for one song. Tapping a row adds the song to that
 * playlist and then calls onDismiss; 取消 or a dismiss request only closes the dialog.
 */
package com.brinobex.music.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brinobex.music.data.model.Song
import com.brinobex.music.viewmodel.MusicViewModel

// Not named AddToPlaylistSheet.kt: the given ComposableSingletons$AddToPlaylistSheetKt holds its spacer.
/** 添加到歌单: the user's playlists; a tap puts the song into one and closes. */
@Composable
fun AddToPlaylistSheet(viewModel: MusicViewModel, song: Song, onDismiss: () -> Unit) {
    // The cast lets the lambda take the Column's scope as receiver. It is invoked below with that
    // scope, the current composer and 0 for its changed flags.
    val spacer = `ComposableSingletons$AddToPlaylistSheetKt`.lambda_1 as ComposableLambda
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("添加到歌单") },
        text = {
            Column {
                // With no playlists only the hint is shown, because the loop below draws nothing.
                if (viewModel.userPlaylists.isEmpty()) Text("还没有歌单")
                for (playlist in viewModel.userPlaylists) {
                    // The song is added before onDismiss runs, so closing never skips the add.
                    Text(playlist.name, Modifier.fillMaxWidth().clickable { viewModel.addSongToPlaylist(playlist.id, song); onDismiss() }.padding(vertical = 12.dp))
                }
                spacer.invoke(this, currentComposer, 0)
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text("取消") } }
    )
}
