package com.brinobex.music.ui.screens

import app.animation.hq0
import app.animation.w31

import com.brinobex.music.data.model.Song

class DetailSongListNoContentType(
    private val items: List<Song>,
) : w31(1), hq0 {
    override fun invoke(p1: Any?): Any? {
        return invoke((p1 as Number).toInt())
    }

    // Reads the item but assigns no content type
    fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
