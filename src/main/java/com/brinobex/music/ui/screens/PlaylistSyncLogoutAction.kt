/*
 * Logs out of playlist sync and returns the screen to its login sub-page.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState
import com.brinobex.music.data.PlaylistSyncManager

private class PlaylistSyncLogoutAction(private val userId: MutableState<String>, private val subPage: MutableState<String>) : () -> Unit {
    override fun invoke() {
        // Order: manager logout, then clear the stored user id and show login, then reset the
        // manager's state.
        PlaylistSyncManager.logout()
        userId.value = ""
        subPage.value = "login"
        PlaylistSyncManager.resetState()
    }
}

internal fun playlistSyncLogoutAction(userId: MutableState<String>, subPage: MutableState<String>): () -> Unit = PlaylistSyncLogoutAction(userId, subPage)
