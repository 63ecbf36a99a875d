/*
 * Turns a key function of index and song into the index-only form a lazy list calls, looking up
 * the song first.
 */
package com.brinobex.music.ui.screens

import kotlin.jvm.internal.Lambda

import com.brinobex.music.data.model.Song

class DetailSongListKeyLambda(
    private val key: (Int, Song) -> Any,
    private val items: List<Song>,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return invoke((p1 as Number).toInt())
    }

    fun invoke(index: Int): Any? {
        return key.invoke(index, items[index])
    }
}
