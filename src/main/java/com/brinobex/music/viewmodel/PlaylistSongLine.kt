/*
 * Formats one song as a two-space-indented "title - artist" line for playlist text.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.model.Song

internal object PlaylistSongLine : (Song) -> CharSequence {
    override fun invoke(song: Song): CharSequence = "  ${song.title} - ${song.artist}"
}
