/*
 * Validates the recovery form when the reset button is pressed. On the first failure it shows a
 * toast and stops; otherwise it launches RecoverAccountCoroutine in the given scope with the same
 * states.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import com.brinobex.music.viewmodel.MusicViewModel
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RecoverAccountClick(
    private val viewModel: MusicViewModel,
    private val scope: CoroutineScope,
    private val recoverQqState: MutableState<String>,
    private val recoverPasswordState: MutableState<String>,
    private val subPageState: MutableState<String>,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        if (playlistSyncDialogRecoverQq(recoverQqState).isBlank()) {
            viewModel.showToast("请输入QQ号")
            return
        }
        // Only length is checked here, since RecoverPasswordInput already keeps digits only; so
        // "123" stops here while "1234" passes.
        if (playlistSyncDialogRecoverPassword(recoverPasswordState).length < 4) {
            viewModel.showToast("新密码至少4位数字")
            return
        }
        scope.launch(
            block = RecoverAccountCoroutine(viewModel, recoverQqState, recoverPasswordState, subPageState)
        )
    }
}
