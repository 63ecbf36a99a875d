/*
 * Click handler object whose invocation only sets the held showCreatePlaylist flag to true.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState

internal class MineScreenCreatePlaylistClick(
    private val showCreatePlaylist: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showCreatePlaylist.value = true
    }
}
