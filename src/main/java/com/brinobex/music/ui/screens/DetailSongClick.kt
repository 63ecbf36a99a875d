package com.brinobex.music.ui.screens

import app.animation.ed3
import app.animation.gq0
import app.animation.hq0
import app.animation.w31

internal class DetailSongClick(
    private val onSongClick: hq0,
    private val index: Int,
) : w31(0), gq0 {
    /**
     * Reports the row's zero-based index, not the displayed 1-based position.
     */
    override fun invoke(): Any {
        onSongClick.invoke(index)
        return ed3.a
    }
}
