package com.brinobex.music.ui.screens

import app.animation.hq0
import app.animation.w31

// Maps a list index to the key of the item at that index.
class MineScreen45ItemKey(
    private val key: hq0,
    private val items: List<*>
) : w31(1), hq0 {

    override fun invoke(o: Any?): Any? {
        return invoke((o as Number).toInt())
    }

    /**
     * Throws when i is outside the items list.
     */
    fun invoke(i: Int): Any? {
            return key.invoke(items[i])
        }
}
