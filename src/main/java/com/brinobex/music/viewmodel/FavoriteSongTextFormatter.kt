/*
 * Formats a song as a single "title - artist" line of text.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.model.Song

private object FavoriteSongTextFormatter : (Song) -> CharSequence {
    override fun invoke(song: Song): CharSequence = "${song.title} - ${song.artist}"
}
