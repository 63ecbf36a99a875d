package com.brinobex.music.data.db

/** One artist of the local library, with how many songs and albums it has. */
data class ArtistGroup(
    val name: String,
    val songCount: Int,
    val albumCount: Int
)
