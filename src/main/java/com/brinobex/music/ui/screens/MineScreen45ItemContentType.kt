package com.brinobex.music.ui.screens

import kotlin.jvm.internal.Lambda

// Maps a list index to the content type of the item at that index.
class MineScreen45ItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>
) : Lambda<Any?>(1), (Any?) -> Any? {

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
