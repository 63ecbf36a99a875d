/*
 * Checks the login form and, if it passes, starts the suspending sign-in in the given coroutine
 * scope.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import com.brinobex.music.viewmodel.MusicViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0

internal class LoginClick(
    private val viewModel: MusicViewModel,
    private val scope: CoroutineScope,
    private val inputId: MutableState<String>,
    private val inputPassword: MutableState<String>,
    private val userId: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        // The ID check runs first, so a blank ID with a three-digit password shows only the ID
        // toast, and each failed check returns before anything is launched.
        if (inputId.value.isBlank()) { viewModel.showToast("请输入ID"); return }
        if (inputPassword.value.length < 4) { viewModel.showToast("密码至少4位数字"); return }
        // loginPlaylistSync suspends on the auth call, so it runs in a coroutine and the click
        // handler returns at once.
        scope.launch { loginPlaylistSync(viewModel,inputId, inputPassword, userId) }
    }
}
