package com.brinobex.music.ui.screens

import app.animation.hq0
import app.animation.w31

class PlatformItemsContentType(
    private val contentType: hq0,
    private val items: List<Any?>,
) : w31(1), hq0 {
    override fun invoke(p1: Any?): Any? {
        return invoke((p1 as Number).toInt())
    }

    /**
     * Maps a list index to a content type by applying the caller's function to that item.
     */
    fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
