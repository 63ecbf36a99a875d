package com.brinobex.music.ui.screens

import app.animation.mr1
import com.brinobex.music.data.PlaylistSyncManager
import com.brinobex.music.viewmodel.MusicViewModel
import kotlinx.coroutines.CoroutineScope

internal class RecoverAccountCoroutine(
    private val viewModel: MusicViewModel,
    private val recoverQqState: mr1,
    private val recoverPasswordState: mr1,
    private val subPageState: mr1,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val userId = PlaylistSyncManager.recover(
            MineScreenKt.playlistSyncDialogRecoverQq(recoverQqState),
            MineScreenKt.playlistSyncDialogRecoverPassword(recoverPasswordState)
        )
        if (userId != null) {
            MineScreenKt.setPlaylistSyncDialogRecoverQq(recoverQqState, "")
            MineScreenKt.setPlaylistSyncDialogRecoverPassword(recoverPasswordState, "")
            MineScreenKt.setPlaylistSyncDialogSubPage(subPageState, "login")
            viewModel.showToast("密码重置成功，您的ID是 $userId")
        }
    }
}
