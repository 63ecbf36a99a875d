/*
 * Maps a list index to a content type by applying contentType to the item at that index.
 */
package com.brinobex.music.ui.screens

import kotlin.jvm.internal.Lambda

class ItemContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
