/*
 * Returns a back action for the playlist-sync screen that always switches the sub-page state to
 * "login".
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState

private class PlaylistSyncBackAction(private val subPage: MutableState<String>) : () -> Unit {
    override fun invoke() { subPage.value = "login" }
}

internal fun playlistSyncBackAction(subPage: MutableState<String>): () -> Unit = PlaylistSyncBackAction(subPage)
