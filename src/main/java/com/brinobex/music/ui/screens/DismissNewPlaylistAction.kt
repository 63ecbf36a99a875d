/*
 * Hides the new-playlist dialog by setting its flag to false.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState

internal class DismissNewPlaylistAction(
    private val showNewPlaylist: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showNewPlaylist.value = false
    }
}
