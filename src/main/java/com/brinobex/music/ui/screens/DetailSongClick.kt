/*
 * Zero-argument click action that reports one fixed list index to the song-click handler.
 */
package com.brinobex.music.ui.screens

import kotlin.jvm.internal.Lambda

internal class DetailSongClick(
    private val onSongClick: (Int) -> Unit,
    private val index: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onSongClick.invoke(index)
        return
    }
}
