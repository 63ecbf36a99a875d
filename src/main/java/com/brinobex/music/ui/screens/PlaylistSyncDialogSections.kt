/*
 * Adapts the sync dialog's named pieces to the composables that draw them. Each function takes
 * colours as packed Longs, turns them back into Color with c, and forwards the other state objects
 * unchanged. Pieces that return a ColumnScope block are invoked with the scope of a Column the
 * wrapper creates, so their children stack vertically. The logged-in actions at the end lay out
 * their own rows here instead: two clickable rows whose click handlers come from
 * playlistSyncUploadClick and playlistSyncDownloadClick.
 */
package com.brinobex.music.ui.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudDownload
import androidx.compose.material.icons.filled.CloudUpload
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brinobex.music.data.PlaylistSyncManager
import com.brinobex.music.viewmodel.MusicViewModel
import kotlinx.coroutines.CoroutineScope

// The sync dialog's pieces under the names PlaylistSyncDialogBody calls them by, each handing on to
// the piece declared under another name (colours come as packed Longs; each item stacks its
// children in a Column).

private fun c(value: Long) = Color(value.toULong())

/**
 * The account section returns a ColumnScope block, and calling it with this draws it inside the
 * new Column. userId and subPage pass through as MutableState, so the section gets the same
 * objects the dialog reads.
 */
@Composable
internal fun PlaylistSyncLoggedInHeader(
    accentColor: Long, labelPrimary: Long, successColor: Long, userId: MutableState<String>, subPage: MutableState<String>, errorColor: Long
) = Column { PlaylistSyncDialogAccountSection(c(accentColor), c(labelPrimary), c(successColor), userId, subPage, c(errorColor))(this) }

/**
 * AnimatedContent animates each time state becomes a different SyncState. The inner block receives
 * the state it is drawing (it), not the latest one, so an outgoing message keeps its own content
 * while it animates away.
 */
@Composable
internal fun PlaylistSyncStateMessage(state: PlaylistSyncManager.SyncState, accentColor: Long, labelSecondary: Long, successColor: Long, errorColor: Long) =
    AnimatedContent(targetState = state, label = "syncState") {
        // SyncStateSection's block is handed the AnimatedContent scope, not this Column's scope.
        Column { SyncStateSection(it, c(accentColor), c(labelSecondary), c(successColor), c(errorColor))(this@AnimatedContent) }
    }

/**
 * The header's Long colours are unpacked before SyncHeaderLambda builds its block, which again
 * receives the AnimatedContent scope.
 */
@Composable
internal fun PlaylistSyncLoginHeader(labelPrimary: Long, labelSecondary: Long) =
    AnimatedContent(targetState = "login", label = "syncHeader") { Column { SyncHeaderLambda(c(labelPrimary), c(labelSecondary))(this@AnimatedContent) } }

/**
 * The login form also receives the register and recover state objects. All of them are forwarded
 * unchanged to PlaylistSyncFormCard, which is called without a wrapping Column.
 */
@Composable
internal fun PlaylistSyncLoginForm(
    accentColor: Long, inputId: MutableState<String>, inputPassword: MutableState<String>, viewModel: MusicViewModel, scope: CoroutineScope,
    userId: MutableState<String>, inputQq: MutableState<String>, subPage: MutableState<String>, recoverQq: MutableState<String>,
    recoverPassword: MutableState<String>, labelSecondary: Long
) = PlaylistSyncFormCard(c(accentColor), inputId, inputPassword, viewModel, scope, userId, inputQq, subPage, recoverQq, recoverPassword, c(labelSecondary))

/**
 * Takes SyncState.Error only, so the caller must already have narrowed the state. The login and
 * recover pages share PlaylistSyncErrorCard, while register uses PlaylistSyncErrorWrapper.
 */
@Composable
internal fun PlaylistSyncLoginError(errorColor: Long, state: PlaylistSyncManager.SyncState.Error) = Column { PlaylistSyncErrorCard(c(errorColor), state) }

@Composable
internal fun PlaylistSyncRegisterHeader(labelPrimary: Long, labelSecondary: Long) = Column { PlaylistSyncHeader(c(labelPrimary), c(labelSecondary)) }

/**
 * Register forwards inputId, inputPassword and inputQq, together with userId and subPage, to
 * PlaylistSyncFormWrapper, again without a Column of its own.
 */
@Composable
internal fun PlaylistSyncRegisterForm(
    accentColor: Long, labelTertiary: Long, inputId: MutableState<String>, inputPassword: MutableState<String>, inputQq: MutableState<String>,
    viewModel: MusicViewModel, scope: CoroutineScope, userId: MutableState<String>, subPage: MutableState<String>
) = PlaylistSyncFormWrapper(c(accentColor), c(labelTertiary), inputId, inputPassword, inputQq, viewModel, scope, userId, subPage)

@Composable
internal fun PlaylistSyncRegisterError(errorColor: Long, state: PlaylistSyncManager.SyncState.Error) = Column { PlaylistSyncErrorWrapper(c(errorColor), state) }

/**
 * The recover page's header is PlaylistSyncDialogForgotHint's ColumnScope block, drawn in a Column
 * the same way as the account section.
 */
@Composable
internal fun PlaylistSyncRecoverHeader(labelPrimary: Long, labelSecondary: Long) =
    Column { PlaylistSyncDialogForgotHint(c(labelPrimary), c(labelSecondary))(this) }

/**
 * Recover works on its own recoverQq and recoverPassword states, not the login inputs.
 * RecoverAccountFields returns a block that is called with no arguments inside the settings card.
 */
@Composable
internal fun PlaylistSyncRecoverForm(
    accentColor: Long, labelTertiary: Long, recoverQq: MutableState<String>, recoverPassword: MutableState<String>, viewModel: MusicViewModel,
    scope: CoroutineScope, subPage: MutableState<String>
) = ModernSettingsCard { RecoverAccountFields(c(accentColor), c(labelTertiary), recoverQq, recoverPassword, viewModel, scope, subPage)() }

@Composable
internal fun PlaylistSyncRecoverError(errorColor: Long, state: PlaylistSyncManager.SyncState.Error) = Column { PlaylistSyncErrorCard(c(errorColor), state) }

/** Upload and restore, for the logged-in account. */
@Composable
internal fun PlaylistSyncLoggedInActions(
    scope: CoroutineScope, viewModel: MusicViewModel, accentColor: Long, labelTertiary: Long, labelPrimary: Long, labelSecondary: Long
) = Column {
    ModernSectionLabel("云端数据")
    ModernSettingsCard {
        // Each row's click handler is built by playlistSyncUploadClick or
        // playlistSyncDownloadClick from scope and viewModel during composition; the row only
        // calls it. Upload comes first, then restore, in one card.
        PlaylistSyncActionRow(Icons.Default.CloudUpload, "上传到云端", "歌单、收藏、播放记录和搜索记录", accentColor, labelPrimary, labelSecondary,
            playlistSyncUploadClick(scope, viewModel))
        PlaylistSyncActionRow(Icons.Default.CloudDownload, "从云端恢复", "歌单、收藏和播放记录，与本机的合并", accentColor, labelPrimary, labelSecondary,
            playlistSyncDownloadClick(scope, viewModel))
    }
}

/**
 * The whole row is the tap target: clickable comes before padding, so the 16 dp and 12 dp insets
 * respond to taps too.
 */
@Composable
private fun PlaylistSyncActionRow(
    icon: ImageVector, title: String, subtitle: String, accentColor: Long, labelPrimary: Long, labelSecondary: Long, onClick: () -> Unit
) = Row(
    modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
    verticalAlignment = Alignment.CenterVertically
) {
    // The icon has no description of its own; the clickable row merges its children's semantics,
    // so it is announced through its two Texts.
    Icon(icon, contentDescription = null, tint = c(accentColor))
    Spacer(Modifier.width(12.dp))
    Column {
        Text(title, color = c(labelPrimary), fontSize = 16.sp)
        Text(subtitle, color = c(labelSecondary), fontSize = 12.sp)
    }
}
