/*
 * Renders a playlist as a header line with its name and song count. One indented PlaylistSongLine
 * follows for each song.
 */
package com.brinobex.music.viewmodel

import com.brinobex.music.data.model.Playlist

private object PlaylistTextFormatter : (Playlist) -> CharSequence {
    override fun invoke(playlist: Playlist): CharSequence {
        val songs = playlist.songs.joinToString("\n", transform = PlaylistSongLine)
        return "歌单: ${playlist.name} (${playlist.songs.size}首)\n$songs"
    }
}
