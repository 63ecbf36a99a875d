/*
 * Key selector that ignores the index and keys each row by song id.
 */
package com.brinobex.music.ui.screens

import com.brinobex.music.data.model.Song

internal object SongIdKeyLambda : (Int, Song) -> Any {
    override fun invoke(index: Int, song: Song): Any {
        return song.id
    }
}
