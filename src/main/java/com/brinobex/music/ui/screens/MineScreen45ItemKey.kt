package com.brinobex.music.ui.screens

import kotlin.jvm.internal.Lambda

// Maps a list index to the key of the item at that index.
class MineScreen45ItemKey(
    private val key: (Any?) -> Any?,
    private val items: List<*>
) : Lambda<Any?>(1), (Any?) -> Any? {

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
