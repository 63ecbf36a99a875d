package com.brinobex.music.ui.screens

import app.animation.hq0
import app.animation.w31

class PlatformItemsKey(
    private val key: hq0,
    private val items: List<Any?>,
) : w31(1), hq0 {
    override fun invoke(p1: Any?): Any? {
        return invoke((p1 as Number).toInt())
    }

    /**
     * Maps a list index to a key by applying the caller's key function to the item at that index.
     */
    fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
