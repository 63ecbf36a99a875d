package com.brinobex.music.data.api

/** A platform's recommended playlist, as the Discover scene cards and the playlist square show it. */
data class RecommendPlaylist(
    val platform: String,
    val playlistId: String,
    val name: String,
    val coverUrl: String? = null,
    val playCount: Long = 0L
)
