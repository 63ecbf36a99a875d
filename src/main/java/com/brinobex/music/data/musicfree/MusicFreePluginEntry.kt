package com.brinobex.music.data.musicfree

/** One imported MusicFree plugin: id is the SHA-256 of its script, fileName the script kept for it. */
data class MusicFreePluginEntry(
    val id: String,
    val fileName: String,
    val info: MusicFreePluginInfo,
    val enabled: Boolean = true
)
