/*
 * Runs the account recovery call with the current QQ number and new password. On success it clears
 * both fields, switches the dialog to the login page and shows the returned ID in a toast.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import com.brinobex.music.data.PlaylistSyncManager
import com.brinobex.music.viewmodel.MusicViewModel
import kotlinx.coroutines.CoroutineScope

internal class RecoverAccountCoroutine(
    private val viewModel: MusicViewModel,
    private val recoverQqState: MutableState<String>,
    private val recoverPasswordState: MutableState<String>,
    private val subPageState: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val userId = PlaylistSyncManager.recover(
            playlistSyncDialogRecoverQq(recoverQqState),
            playlistSyncDialogRecoverPassword(recoverPasswordState)
        )
        // A null result changes no state and shows nothing from here, so the entered values stay
        // in the fields.
        if (userId != null) {
            setPlaylistSyncDialogRecoverQq(recoverQqState, "")
            setPlaylistSyncDialogRecoverPassword(recoverPasswordState, "")
            setPlaylistSyncDialogSubPage(subPageState, "login")
            viewModel.showToast("密码重置成功，您的ID是 $userId")
        }
    }
}
