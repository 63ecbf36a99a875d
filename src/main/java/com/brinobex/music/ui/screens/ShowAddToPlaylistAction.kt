/*
 * Click handler that sets the shared add-to-playlist flag to true, returned by
 * showAddToPlaylistAction as a plain () -> Unit; repeated clicks leave the flag true.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState

private class ShowAddToPlaylistAction(
    private val showAddToPlaylist: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showAddToPlaylist.value = true
        return Unit
    }
}

internal fun showAddToPlaylistAction(showAddToPlaylist: MutableState<Boolean>): () -> Unit = ShowAddToPlaylistAction(showAddToPlaylist)
