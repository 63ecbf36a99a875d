package com.brinobex.music.data.db

/** One album of the local library: its name, its artist and how many songs it has. */
data class AlbumGroup(
    val name: String,
    val artist: String,
    val songCount: Int
)
