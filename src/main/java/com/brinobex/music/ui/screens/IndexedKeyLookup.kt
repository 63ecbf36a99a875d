/*
 * Maps a list index to a key by passing both the index and items[index] to key.
 */
package com.brinobex.music.ui.screens

import kotlin.jvm.internal.Lambda

class IndexedKeyLookup(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>
) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(p1: Int): Any? = key(p1, items[p1])
}
