/*
 * Content-type lookup for the song list that always returns null, so every row shares one untyped
 * slot.
 */
package com.brinobex.music.ui.screens

import kotlin.jvm.internal.Lambda

import com.brinobex.music.data.model.Song

class DetailSongListNoContentType(
    private val items: List<Song>,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return invoke((p1 as Number).toInt())
    }

    // Reads the item but assigns no content type
    fun invoke(index: Int): Any? {
        // An out-of-range index still throws here.
        items[index]
        return null
    }
}
