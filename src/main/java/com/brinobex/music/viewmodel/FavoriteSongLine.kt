/*
 * Formats a song as its title and artist, joined by a dash.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.model.Song

internal object FavoriteSongLine : (Song) -> CharSequence {
    override fun invoke(p0: Song): CharSequence = "${p0.title} - ${p0.artist}"
}
