/*
 * Formats a playlist as a header line with its name and song count, followed by one indented line
 * per song.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.model.Playlist

internal object PlaylistBlock : (Playlist) -> CharSequence {
    override fun invoke(p0: Playlist): CharSequence = "歌单: ${p0.name} (${p0.songs.size}首)\n" +
        p0.songs.joinToString("\n", transform = PlaylistSongLine)
}
