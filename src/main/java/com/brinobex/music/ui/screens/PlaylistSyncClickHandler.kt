/*
 * Checks the registration form when the button is clicked. If all checks pass, it launches a
 * PlaylistSyncAuthCoroutine in the given scope over the same MutableState holders, so the
 * coroutine can read and reset them.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import com.brinobex.music.viewmodel.MusicViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlaylistSyncClickHandler(
    private val viewModel: MusicViewModel,
    private val scope: CoroutineScope,
    private val inputId: MutableState<String>,
    private val inputPassword: MutableState<String>,
    private val inputQq: MutableState<String>,
    private val userId: MutableState<String>,
    private val subPage: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        // Checks run in the order ID, password, QQ, and only the first failure is toasted. The
        // password is judged by length alone, so "123" fails and "1234" passes.
        if (inputId.value.isBlank()) {
            viewModel.showToast("请输入ID")
        } else if (inputPassword.value.length < 4) {
            viewModel.showToast("密码至少4位数字")
        } else if (inputQq.value.isBlank()) {
            viewModel.showToast("请输入QQ号")
        } else {
            scope.launch {
                PlaylistSyncAuthCoroutine(viewModel, inputId, inputPassword, inputQq, userId, subPage).invokeSuspend()
            }
        }
    }
}
