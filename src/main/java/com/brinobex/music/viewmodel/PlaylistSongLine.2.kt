/*
 * Formats a song as an indented "title - artist" line for playlist listings.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.model.Song

internal object PlaylistSongLine : (Song) -> CharSequence {
    override fun invoke(p0: Song): CharSequence = "  ${p0.title} - ${p0.artist}"
}
