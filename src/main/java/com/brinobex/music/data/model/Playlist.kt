package com.brinobex.music.data.model

/**
 * A user's own playlist (songs, songCount) or one listed by a platform (creator, playCount,
 * trackCount, tags, platform, originalId). Every field but id and name defaults to empty or zero,
 * so each source fills only what it has.
 */
data class Playlist(
    val id: Long,
    val name: String,
    val coverUrl: String = "",
    val creator: String = "",
    val category: Long = 0L,
    val songCount: Int = 0,
    val songs: List<Song> = emptyList(),
    val playCount: Long = 0L,
    val trackCount: Int = 0,
    val description: String = "",
    val tags: List<String> = emptyList(),
    val platform: String = "",
    val originalId: String = ""
)
