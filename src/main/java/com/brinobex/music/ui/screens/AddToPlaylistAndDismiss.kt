/*
 * Runs the add-to-playlist callback and then the dismiss callback, in that order, as one click
 * action.
 */
package com.brinobex.music.ui.screens

import kotlin.jvm.internal.Lambda

internal class AddToPlaylistAndDismiss(
    private val onAddToPlaylist: Function0<Unit>,
    private val onDismiss: Function0<Unit>
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        this.onAddToPlaylist.invoke()
        this.onDismiss.invoke()
    }
}
