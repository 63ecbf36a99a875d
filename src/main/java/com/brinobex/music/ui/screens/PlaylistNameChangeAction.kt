/*
 * Stores each new text-field value as the playlist name, replacing the old one.
 */
package com.brinobex.music.ui.screens

import androidx.compose.runtime.MutableState

internal class PlaylistNameChangeAction(
    private val playlistName: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        playlistName.value = p1
    }
}
