package com.brinobex.music.ui.screens

import app.animation.b03
import app.animation.mr1
import com.brinobex.music.viewmodel.MusicViewModel
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RecoverAccountClick(
    private val viewModel: MusicViewModel,
    private val scope: CoroutineScope,
    private val recoverQqState: mr1,
    private val recoverPasswordState: mr1,
    private val subPageState: mr1,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        if (b03.bw(MineScreenKt.playlistSyncDialogRecoverQq(recoverQqState))) {
            viewModel.showToast("请输入QQ号")
            return
        }
        if (MineScreenKt.playlistSyncDialogRecoverPassword(recoverPasswordState).length < 4) {
            viewModel.showToast("新密码至少4位数字")
            return
        }
        scope.launch(
            block = RecoverAccountCoroutine(viewModel, recoverQqState, recoverPasswordState, subPageState)
        )
    }
}
