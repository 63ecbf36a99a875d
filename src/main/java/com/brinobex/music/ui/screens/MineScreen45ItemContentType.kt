package com.brinobex.music.ui.screens

import app.animation.hq0
import app.animation.w31

// Maps a list index to the content type of the item at that index.
class MineScreen45ItemContentType(
    private val contentType: hq0,
    private val items: List<*>
) : w31(1), hq0 {

    override fun invoke(o: Any?): Any? {
        return invoke((o as Number).toInt())
    }

    /**
     * Throws when i is outside the items list, as the key lookup does.
     */
    fun invoke(i: Int): Any? {
            return contentType.invoke(items[i])
        }
}
