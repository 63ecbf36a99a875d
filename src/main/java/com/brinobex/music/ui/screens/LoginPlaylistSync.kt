/*
 * Authenticates with the typed ID and password and, only when auth returns true, records the user
 * and clears both fields; on false nothing changes.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import com.brinobex.music.data.PlaylistSyncManager
import com.brinobex.music.viewmodel.MusicViewModel

internal suspend fun loginPlaylistSync(
    viewModel: MusicViewModel,
        inputId: MutableState<String>,
        inputPassword: MutableState<String>,
        userId: MutableState<String>
) {
    val ok = PlaylistSyncManager.auth(inputId.value, inputPassword.value)
    if (ok) {
        // userId is copied before inputId is cleared, or it would receive an empty string.
        userId.value = inputId.value
        inputId.value = ""
        inputPassword.value = ""
        viewModel.showToast("登录成功")
    }
}
