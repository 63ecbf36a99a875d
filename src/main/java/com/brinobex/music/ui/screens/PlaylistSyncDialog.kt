/*
 * Shows a Mine-tab entry row that only sets a caller-owned flag, and the full-screen sync dialog.
 * The dialog remembers its own form and navigation state as MutableState objects and hands them to
 * PlaylistSyncDialogBody, with colours packed as Longs; that function builds the LazyColumn's
 * items. The small read and write functions at the end are how those pieces reach the shared
 * state. The choice between the logged-in view and a sub-page is made here from userId and
 * subPage, and every change of subPage clears the sync manager's state.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudSync
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.brinobex.music.data.PlaylistSyncManager
import com.brinobex.music.viewmodel.MusicViewModel

/** The Mine tab's 歌单云同步 entry; a tap opens the sync dialog. */
@Composable
fun PlaylistSyncEntry(showDialog: MutableState<Boolean>) {
    // The row inside the card only sets showDialog to true; composing and closing the dialog are
    // left to whoever owns the flag.
    ModernSectionLabel("云同步")
    ModernSettingsCard {
        Row(
            modifier = Modifier.fillMaxWidth().clickable { showDialog.value = true }.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(Icons.Default.CloudSync, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
            Spacer(Modifier.width(12.dp))
            Column {
                Text("歌单云同步", color = MaterialTheme.colorScheme.onSurface)
                Text("上传、恢复歌单和收藏", fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }
}

/**
 * The sync dialog: the logged-in view (account, upload / restore, state) or the login, register and
 * recover sub-pages, laid out by PlaylistSyncDialogBody.
 */
@Composable
internal fun PlaylistSyncDialog(viewModel: MusicViewModel, onDismiss: () -> Unit) {
    val scope = rememberCoroutineScope()
    // Seeded once from PlaylistSyncManager.userId when the dialog first composes and not re-read
    // here afterwards, so isLoggedIn below changes only through writes to this MutableState.
    val userId = remember { mutableStateOf(PlaylistSyncManager.userId) }
    // The logged-out sub-page name; "login" is the start page and the only logged-out page whose
    // back button closes the dialog.
    val subPage = remember { mutableStateOf("login") }
    // The form inputs are remembered here rather than in the sub-pages, so typed text survives
    // moving between sub-pages for as long as the dialog stays composed.
    val inputId = remember { mutableStateOf("") }
    val inputPassword = remember { mutableStateOf("") }
    val inputQq = remember { mutableStateOf("") }
    val recoverQq = remember { mutableStateOf("") }
    val recoverPassword = remember { mutableStateOf("") }
    // Collected from PlaylistSyncManager.syncState, so a change in the manager recomposes the
    // dialog and reaches PlaylistSyncDialogBody as the State object.
    val syncState = PlaylistSyncManager.syncState.collectAsState()
    // An error belongs to the sub-page it came from: opening the dialog or another sub-page clears it.
    LaunchedEffect(subPage.value) { PlaylistSyncManager.resetState() }
    // Logged in means a non-empty userId; otherwise the login, register or recover sub-page is
    // shown.
    val isLoggedIn = playlistSyncDialogUserId(userId).isNotEmpty()
    val colors = MaterialTheme.colorScheme
    val accentColor = colors.primary
    val errorColor = colors.error
    // usePlatformDefaultWidth = false lets the Surface fill the whole window instead of keeping
    // the platform's default dialog width.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(modifier = Modifier.fillMaxSize(), color = colors.background) {
            Column {
                // Back steps within the logged-out sub-pages and otherwise closes. Logged out on
                // "register", it runs playlistSyncBackAction(subPage). Logged out on "login", or
                // logged in on any subPage, it calls onDismiss.
                TextButton(
                    onClick = if (!isLoggedIn && subPage.value != "login") playlistSyncBackAction(subPage) else onDismiss,
                    modifier = Modifier.padding(start = 8.dp, top = 8.dp)
                ) { playlistSyncBackLabel(isLoggedIn, accentColor, subPage.value) }
                // The body is built as a LazyListScope block from the current values. Each colour
                // crosses as Color.value turned into a Long, which c() in the sections file turns
                // back into the same Color.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    content = PlaylistSyncDialogBody(
                        isLoggedIn, accentColor.long, colors.onSurface.long, Color(0xFF34C759).long, userId, subPage,
                        errorColor.long, scope, viewModel, colors.onSurfaceVariant.copy(alpha = 0.7f).long,
                        colors.onSurfaceVariant.long, syncState, inputId, inputPassword, inputQq, recoverQq, recoverPassword
                    )
                )
            }
        }
    }
}

// A colour as PlaylistSyncDialogBody takes it: the packed value as a Long.
private val Color.long: Long get() = value.toLong()

// The dialog's state reads and writes, in the form its pieces call them.
internal fun playlistSyncDialogUserId(state: MutableState<String>) = state.value
/**
 * Each of these reads .value, so a call made during composition subscribes that scope to the
 * state, and a later write recomposes it.
 */
internal fun playlistSyncDialogRecoverQq(state: MutableState<String>) = state.value
internal fun playlistSyncDialogRecoverPassword(state: MutableState<String>) = state.value
internal fun playlistSubPage(state: MutableState<String>) = state.value
internal fun playlistSyncState(state: State<PlaylistSyncManager.SyncState>) = state.value

internal fun setPlaylistSyncDialogRecoverQq(state: MutableState<String>, value: String) {
    state.value = value
}

internal fun setPlaylistSyncDialogRecoverPassword(state: MutableState<String>, value: String) {
    state.value = value
}

/**
 * Given the dialog's subPage state, this write also restarts the LaunchedEffect in
 * PlaylistSyncDialog, which resets the sync state.
 */
internal fun setPlaylistSyncDialogSubPage(state: MutableState<String>, value: String) {
    state.value = value
}
