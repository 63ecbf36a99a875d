/*
 * Sends the typed ID, password and QQ to PlaylistSyncManager.auth. Only on a true result does it
 * store the ID, clear the form, switch to the login subpage and show a toast. A false result
 * leaves every state untouched.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.data.PlaylistSyncManager
import com.brinobex.music.viewmodel.MusicViewModel
import androidx.compose.runtime.MutableState

class PlaylistSyncAuthCoroutine(
    private val viewModel: MusicViewModel,
    private val inputId: MutableState<String>,
    private val inputPassword: MutableState<String>,
    private val inputQq: MutableState<String>,
    private val userId: MutableState<String>,
    private val subPage: MutableState<String>
) {
    suspend fun invokeSuspend() {
        val success = PlaylistSyncManager.auth(
            inputId.value,
            inputPassword.value,
            inputQq.value
        )
        if (success) {
            // This must run before inputId is cleared on the next line, or userId would receive an
            // empty string.
            userId.value = inputId.value
            inputId.value = ""
            inputPassword.value = ""
            inputQq.value = ""
            subPage.value = "login"
            viewModel.showToast("注册成功")
        }
    }
}
