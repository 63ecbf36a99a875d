/*
 * Maps a lazy-list index to the content type of the item at that position, using the caller's
 * function of the item.
 */
package com.brinobex.music.ui.screens

import kotlin.jvm.internal.Lambda

class PlatformItemsContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return invoke((p1 as Number).toInt())
    }

    fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
