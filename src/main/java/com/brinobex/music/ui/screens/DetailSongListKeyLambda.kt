package com.brinobex.music.ui.screens

import app.animation.hq0
import app.animation.lq0
import app.animation.w31

import com.brinobex.music.data.model.Song

class DetailSongListKeyLambda(
    private val key: lq0,
    private val items: List<Song>,
) : w31(1), hq0 {
    override fun invoke(p1: Any?): Any? {
        return invoke((p1 as Number).toInt())
    }

    fun invoke(index: Int): Any? {
        // The key is computed from both index and song, so duplicate songs can still be given
        // distinct keys.
        return key.invoke(index, items[index])
    }
}
