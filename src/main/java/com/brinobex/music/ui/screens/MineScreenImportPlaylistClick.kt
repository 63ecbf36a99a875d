/*
 * Function object that forwards each invocation to the wrapped onImportPlaylistClick callback.
 */
package com.brinobex.music.ui.screens

internal class MineScreenImportPlaylistClick(
    private val onImportPlaylistClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onImportPlaylistClick()
    }
}
