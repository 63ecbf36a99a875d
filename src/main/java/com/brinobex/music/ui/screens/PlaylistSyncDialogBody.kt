/*
 * Builds the list items for the playlist sync dialog, choosing one of four layouts from the login
 * flag and the current sub-page. Each layout adds a header item, then a form or action item, then
 * an optional status item read from syncState. The mutable fields (inputs, userId, subPage) are
 * only handed on to the child composables, which read and write them; this class never changes
 * them itself.
 */
package com.brinobex.music.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brinobex.music.data.PlaylistSyncManager
import com.brinobex.music.viewmodel.MusicViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Implements (LazyListScope) -> Unit so an instance can be handed to a lazy list as its content.
 * isLoggedIn is a plain Boolean fixed at construction, so the branch only changes when a new
 * instance is built.
 */
internal class PlaylistSyncDialogBody(
    private val isLoggedIn: Boolean,
    private val accentColor: Long,
    private val labelPrimary: Long,
    private val successColor: Long,
    private val userId: MutableState<String>,
    private val subPage: MutableState<String>,
    private val errorColor: Long,
    private val scope: CoroutineScope,
    private val viewModel: MusicViewModel,
    private val labelTertiary: Long,
    private val labelSecondary: Long,
    private val syncState: State<PlaylistSyncManager.SyncState>,
    private val inputId: MutableState<String>,
    private val inputPassword: MutableState<String>,
    private val inputQq: MutableState<String>,
    private val recoverQq: MutableState<String>,
    private val recoverPassword: MutableState<String>
) : (LazyListScope) -> Unit {
    // Logged-in view, otherwise the login, register or recover sub-page
    override fun invoke(listScope: LazyListScope) {
        if (isLoggedIn) {
            listScope.item { PlaylistSyncLoggedInHeader(accentColor, labelPrimary, successColor, userId, subPage, errorColor) }
            listScope.item { PlaylistSyncLoggedInActions(scope, viewModel, accentColor, labelTertiary, labelPrimary, labelSecondary) }
            // The logged-in view shows every non-Idle state, while the login, register and recover
            // pages below show only Error.
            val state = playlistSyncState(syncState)
            if (state !is PlaylistSyncManager.SyncState.Idle) listScope.item { PlaylistSyncStateMessage(state, accentColor, labelSecondary, successColor, errorColor) }
        } else if (playlistSubPage(subPage) == "login") {
            listScope.item { PlaylistSyncLoginHeader(labelPrimary, labelSecondary) }
            listScope.item { PlaylistSyncLoginForm(accentColor, inputId, inputPassword, viewModel, scope, userId, inputQq, subPage, recoverQq, recoverPassword, labelSecondary) }
            val state = playlistSyncState(syncState)
            if (state is PlaylistSyncManager.SyncState.Error) listScope.item { PlaylistSyncLoginError(errorColor, state) }
        } else if (playlistSubPage(subPage) == "register") {
            listScope.item { PlaylistSyncRegisterHeader(labelPrimary, labelSecondary) }
            listScope.item { PlaylistSyncRegisterForm(accentColor, labelTertiary, inputId, inputPassword, inputQq, viewModel, scope, userId, subPage) }
            val state = playlistSyncState(syncState)
            if (state is PlaylistSyncManager.SyncState.Error) listScope.item { PlaylistSyncRegisterError(errorColor, state) }
        } else if (playlistSubPage(subPage) == "recover") {
            listScope.item { PlaylistSyncRecoverHeader(labelPrimary, labelSecondary) }
            listScope.item { PlaylistSyncRecoverForm(accentColor, labelTertiary, recoverQq, recoverPassword, viewModel, scope, subPage) }
            val state = playlistSyncState(syncState)
            if (state is PlaylistSyncManager.SyncState.Error) listScope.item { PlaylistSyncRecoverError(errorColor, state) }
        }
    }
}
