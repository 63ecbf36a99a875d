/*
 * Maps a list index to a key by applying key to the item at that index.
 */
package com.brinobex.music.ui.screens

import kotlin.jvm.internal.Lambda

class ItemKeyLookup(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(p1: Int): Any? = key(items[p1])
}
