/*
 * Maps a lazy-list index to a key that the caller's function computes from the item at that index.
 */
package com.brinobex.music.ui.screens

import kotlin.jvm.internal.Lambda

class PlatformItemsKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return invoke((p1 as Number).toInt())
    }

    fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
