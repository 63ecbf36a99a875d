/*
 * Reads items[p1], so a bad index throws, and then always returns null as the content type.
 */
package com.brinobex.music.ui.screens

import kotlin.jvm.internal.Lambda

class IndexedNullContentType(
    private val items: List<Any?>
) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        items[p1]
        return null
    }
}
