/*
 * Draws the Mine tab's playlist dialogs from MutableState flags and values owned by the caller. A
 * dialog shows while its flag is true or its target is non-null, and closing it writes false or
 * null back into that same state. Every dialog goes through ConfirmDialog, an AlertDialog with one
 * confirm button and a 取消 button that shares the dismiss action. The export texts must be filled
 * before their flag is raised. The imports hand the pasted text to the view model and toast the
 * count it returns.
 */
package com.brinobex.music.ui.screens

import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.brinobex.music.data.model.Playlist
import com.brinobex.music.data.model.Song
import com.brinobex.music.viewmodel.MusicViewModel

/**
 * The Mine tab's playlist dialogs: new playlist (name), delete a playlist or a favourite (confirm),
 * the text exports (copied to the clipboard) and the pasted-text imports.
 */
@Composable
internal fun MinePlaylistDialogs(
    viewModel: MusicViewModel,
    showCreatePlaylist: MutableState<Boolean>,
    deleteConfirm: MutableState<Playlist?>,
    showDeleteFavoriteConfirm: MutableState<Song?>,
    showExportAllPlaylistsDialog: MutableState<Boolean>,
    exportAllPlaylistsText: MutableState<String>,
    showImportPlaylistDialog: MutableState<Boolean>,
    showExportFavoritesDialog: MutableState<Boolean>,
    exportFavoritesText: MutableState<String>,
    showImportFavoritesDialog: MutableState<Boolean>
) {
    // The context is read here during composition because the clipboard call runs later inside an
    // onClick lambda, where LocalContext cannot be read.
    val context = LocalContext.current
    if (showCreatePlaylist.value) {
        // The name is remembered inside the if block, so it is dropped when the dialog closes and
        // each opening starts with an empty field.
        val name = remember { mutableStateOf("") }
        ConfirmDialog("新建歌单", "创建", { showCreatePlaylist.value = false }, {
            // With a blank name, confirming does nothing and the dialog stays open; otherwise the
            // name is trimmed, so "  Rock " is created as "Rock".
            if (name.value.isNotBlank()) {
                viewModel.createPlaylist(name.value.trim())
                showCreatePlaylist.value = false
            }
        }) {
            OutlinedTextField(name.value, createPlaylistNameSetter(name), label = { Text("歌单名称") }, singleLine = true)
        }
    }
    // The held playlist both opens this dialog and supplies the id to delete; clearing it
    // afterwards closes the dialog.
    deleteConfirm.value?.let { playlist ->
        ConfirmDialog("删除歌单", "删除", { deleteConfirm.value = null }, {
            viewModel.deletePlaylist(playlist.id)
            deleteConfirm.value = null
        }) { Text("确定删除「${playlist.name}」？") }
    }
    showDeleteFavoriteConfirm.value?.let { song ->
        ConfirmDialog("取消收藏", "移除", { showDeleteFavoriteConfirm.value = null }, {
            viewModel.toggleLike(song)
            showDeleteFavoriteConfirm.value = null
        }) { Text("从收藏中移除「${song.title}」？") }
    }
    // Both export dialogs share this loop as flag-and-text pairs; a pair whose flag is false is
    // skipped, and both dialogs can show if both flags are true.
    for ((show, text) in listOf(showExportAllPlaylistsDialog to exportAllPlaylistsText, showExportFavoritesDialog to exportFavoritesText)) {
        if (!show.value) continue
        // The identity check compares the MutableState objects themselves, not their values, to
        // tell the two exports apart for the title.
        ConfirmDialog(if (show === showExportAllPlaylistsDialog) "导出全部歌单" else "导出收藏", "复制", { show.value = false }, {
            // The ?. skips the copy when no ClipboardManager comes back; the toast and the closing
            // still run.
            context.getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText("歌单", text.value))
            viewModel.showToast("已复制到剪贴板")
            show.value = false
        }) {
            // The height is capped at 320dp and the text scrolls, so a long export keeps the
            // buttons on screen.
            Text(text.value, modifier = Modifier.heightIn(max = 320.dp).verticalScroll(rememberScrollState()))
        }
    }
    if (showImportPlaylistDialog.value) {
        val importText = remember { mutableStateOf("") }
        ConfirmDialog("导入歌单", "导入", { showImportPlaylistDialog.value = false }, {
            // The dialog closes whatever count the import returns, including 0.
            viewModel.showToast("已导入 ${viewModel.importPlaylistsFromText(importText.value)} 个歌单")
            showImportPlaylistDialog.value = false
        }) {
            OutlinedTextField(importText.value, { importText.value = it }, label = { Text("粘贴歌单内容") }, minLines = 3)
        }
    }
    if (showImportFavoritesDialog.value) {
        val importFavoritesText = remember { mutableStateOf("") }
        val favTitle = remember { mutableStateOf("") }
        val favArtist = remember { mutableStateOf("") }
        ConfirmDialog("导入收藏", "导入", { showImportFavoritesDialog.value = false }, {
            // A song typed into the title / artist fields is one more "title - artist" line.
            val typed = if (favTitle.value.isBlank()) "" else "\n${favTitle.value} - ${favArtist.value}"
            // With pasted "A - B", title "C" and artist "D", the text imported is "A - B\nC - D";
            // a blank title drops the artist too.
            viewModel.showToast("已导入 ${viewModel.importFavoritesFromText(importFavoritesText.value + typed)} 首")
            showImportFavoritesDialog.value = false
        }) {
            Column {
                OutlinedTextField(importFavoritesText.value, importFavoritesTextInput(importFavoritesText), label = { Text("粘贴收藏内容") }, minLines = 3)
                OutlinedTextField(favTitle.value, favTitleInput(favTitle), label = { Text("歌名") }, singleLine = true)
                OutlinedTextField(favArtist.value, favArtistInput(favArtist), label = { Text("歌手") }, singleLine = true)
            }
        }
    }
}

/**
 * onDismiss serves both the 取消 button and a dismiss request such as a tap outside the dialog.
 */
@Composable
private fun ConfirmDialog(title: String, confirmLabel: String, onDismiss: () -> Unit, onConfirm: () -> Unit, body: @Composable () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = body,
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmLabel) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } }
    )
}

// Setters of the export and import dialog states (ExportAllPlaylistsAction, ImportFavoritesClick).
internal fun setExportAllPlaylistsText(state: MutableState<String>, value: String) {
    state.value = value
}

/**
 * These helpers read and write a given MutableState, so code that is not composable can open the
 * dialogs and fill their texts.
 */
internal fun getExportAllPlaylistsText(state: MutableState<String>): String = state.value

internal fun setShowExportAllPlaylistsDialog(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun setShowImportFavoritesDialog(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
